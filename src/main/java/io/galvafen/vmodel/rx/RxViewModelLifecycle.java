package io.galvafen.vmodel.rx;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.galvafen.vmodel.BaseViewModel;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Ties streams to a view model: once the view model is destroyed, an Observable completes and a
 * Single fails with CancellationException, and the upstream is disposed.
 */
public final class RxViewModelLifecycle {
    private RxViewModelLifecycle() {
    }

    public static <T> LifecycleTransformer<T> bindViewModel(BaseViewModel<?> viewModel) {
        return new LifecycleTransformer<>(destroyed(viewModel));
    }

    /** Emits once when owner reaches DESTROYED (at once if it already has). */
    private static Observable<Object> destroyed(LifecycleOwner owner) {
        return Observable.create(emitter -> {
            Lifecycle lifecycle = owner.getLifecycle();
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(event);
            };
            // the lifecycle is touched on the main thread only
            Runnable add = () -> {
                if (emitter.isDisposed()) return;
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) emitter.onNext(Lifecycle.Event.ON_DESTROY);
                else lifecycle.addObserver(observer);
            };
            onMain(add);
            emitter.setCancellable(() -> onMain(() -> lifecycle.removeObserver(observer)));
        });
    }

    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run();
        else AndroidSchedulers.mainThread().scheduleDirect(action);
    }

    public static final class LifecycleTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T> {
        private final Observable<Object> destroyed;

        LifecycleTransformer(Observable<Object> destroyed) {
            this.destroyed = destroyed;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.takeUntil(destroyed);
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.takeUntil(destroyed.firstOrError());
        }
    }
}
