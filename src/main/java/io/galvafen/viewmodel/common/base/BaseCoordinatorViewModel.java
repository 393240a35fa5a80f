package io.galvafen.viewmodel.common.base;

import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.vmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Screen built on a CoordinatorLayout: app bar, containers for the parts of the page and a
 * refresh layout, which is handed to {@link #initSmartRefresh} once the view is attached.
 */
public abstract class BaseCoordinatorViewModel<T extends ViewInterface<?>> extends BaseViewModel<T> {

    public abstract AppBarLayout getAppBarLayout();

    public abstract ViewGroup getTopContainer();

    public abstract ViewGroup getHeaderContainer();

    public abstract ViewGroup getContentContainer();

    public abstract ViewGroup getBottomContainer();

    public abstract ViewGroup getFooterContainer();

    public abstract SmartRefreshLayout getRefreshLayout();

    @Override
    public void attach(T item, int position) {
        super.attach(item, position);
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        if (refreshLayout != null) initSmartRefresh(refreshLayout);
    }

    /** Hook to configure the refresh layout; the app-wide defaults are already applied. */
    public void initSmartRefresh(@NotNull RefreshLayout refreshLayout) {
    }
}
