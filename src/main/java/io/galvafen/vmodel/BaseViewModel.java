package io.galvafen.vmodel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import io.galvafen.library.ui.view.ViewInterface;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every view model. It is bound to the layout named by getItemLayoutId through
 * ViewModelHelper, holds the view interface once attached, and passes the lifecycle calls of its
 * owner (resume, pause, stop, destroy) on to the view models bound inside it. The disposables in
 * composite are disposed when it is destroyed.
 */
public abstract class BaseViewModel<V extends ViewInterface<?>> extends BaseObservable implements LifecycleOwner {
    /** Application context, used by the resource helpers before the view model is attached. */
    private static Context appContext;

    private V viewInterface;
    View rootView;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private CompositeDisposable composite;
    final List<BaseViewModel<?>> children = new ArrayList<>();

    public abstract int getItemLayoutId();

    /**
     * Takes the view interface of the inflated layout. ViewModelHelper then calls onViewAttached.
     */
    public void attach(V item, int position) {
        this.viewInterface = item;
        if (lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        onAttach();
    }

    public boolean isAttached() {
        return viewInterface != null;
    }

    public V getViewInterface() {
        return viewInterface;
    }

    /** Root view of the bound layout, null before attach. */
    protected View getRootView() {
        return rootView;
    }

    public void onAttach() {
    }

    /** Called each time the layout has been inflated, bound and attached. */
    public void onViewAttached(View view) {
    }

    public void onClick(View view) {
    }

    public void onResume() {
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        for (BaseViewModel<?> child : new ArrayList<>(children)) child.onResume();
    }

    public void onPause() {
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        for (BaseViewModel<?> child : new ArrayList<>(children)) child.onPause();
    }

    public void onStop() {
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        for (BaseViewModel<?> child : new ArrayList<>(children)) child.onStop();
    }

    /** The view of this model is going away; called before onDestroy. */
    public void onViewDestroy() {
        for (BaseViewModel<?> child : new ArrayList<>(children)) child.onViewDestroy();
    }

    public void onDestroy() {
        for (BaseViewModel<?> child : new ArrayList<>(children)) child.onDestroy();
        children.clear();
        getComposite().dispose();
        if (lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Disposables that live as long as this view model; a disposable added after destroy is disposed at once. */
    public CompositeDisposable getComposite() {
        if (composite == null) composite = new CompositeDisposable();
        return composite;
    }

    /** The view's context once attached; before that (say in a constructor) the application. */
    public Context getContext() {
        if (viewInterface != null) return viewInterface.getContext();
        if (appContext == null) appContext = currentApplication();
        return appContext;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to read resources from", e);
        }
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public int getDimensionPixelOffset(int resId) {
        return getResources().getDimensionPixelOffset(resId);
    }

    public int getDimensionPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }
}
