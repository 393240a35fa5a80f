/*
 * Supplies the app-bar coordinator layout and lets the shared coordinator code reach its parts.
 * Each container getter returns the matching view from the attached binding, or null while not
 * attached. Two observable flags, both false at start, hold whether the app bar is expanded and
 * whether refresh is enabled.
 */
package io.galvafen.viewmodel.common;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.binding.IncludeCoordinatorLayoutAppBarBinding;
import io.galvafen.viewmodel.common.base.BaseCoordinatorViewModel;

/**
 * 使用AppBar布局的ViewModel，该类为抽象类。
 */
public abstract class AppBarViewModel<T extends ViewInterface<IncludeCoordinatorLayoutAppBarBinding>> extends BaseCoordinatorViewModel<T> {
    private ObservableBoolean appBarExpanded = new ObservableBoolean(false);
    private ObservableBoolean refreshEnabled = new ObservableBoolean(false);

    @Override
    public int getItemLayoutId() {
        return R.layout.include_coordinator_layout_app_bar;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        // The attachment check comes first, so the view interface's binding is read only once
        // attached.
        return !isAttached() ? null : getViewInterface().getBinding().appBarLayout;
    }

    @Override
    public LinearLayout getTopContainer() {
        return !isAttached() ? null : getViewInterface().getBinding().topContainer;
    }


    @Override
    public LinearLayout getHeaderContainer() {
        return !isAttached() ? null : getViewInterface().getBinding().headerContainer;
    }

    @Override
    public FrameLayout getContentContainer() {
        return !isAttached() ? null : getViewInterface().getBinding().contentContainer;
    }

    @Override
    public LinearLayout getBottomContainer() {
        return !isAttached() ? null : getViewInterface().getBinding().bottomContainer;
    }

    @Override
    public LinearLayout getFooterContainer() {
        return !isAttached() ? null : getViewInterface().getBinding().footerContainer;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Reads the binding with no attachment check, so call it only while attached.
        return getViewInterface().getBinding().refreshLayout;
    }

    /**
     * The same instance is returned each time, so bindings and callers share one observable.
     */
    public ObservableBoolean getRefreshEnabled() {
        return refreshEnabled;
    }

    public ObservableBoolean getAppBarExpanded() {
        return appBarExpanded;
    }
}
