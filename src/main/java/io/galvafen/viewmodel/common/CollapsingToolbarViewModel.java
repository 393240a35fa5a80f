/*
 * Supplies the collapsing-toolbar coordinator layout and exposes its views from the bound layout.
 * On attach the parent finishes attaching first, then the collapsing toolbar and toolbar go to the
 * subclass's onToolbarReady hook. Refresh setup adds a header inset equal to the status bar
 * height. The getters read the binding without an attachment check, so they are meant for use
 * after attach.
 */
package io.galvafen.viewmodel.common;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.utils.util.Screens;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.binding.IncludeCoordinatorCollapsingToolbarBinding;
import io.galvafen.viewmodel.common.base.BaseCoordinatorViewModel;

import org.jetbrains.annotations.NotNull;

public abstract class CollapsingToolbarViewModel<T extends ViewInterface<IncludeCoordinatorCollapsingToolbarBinding>> extends BaseCoordinatorViewModel<T> {
    /**
     * Public observables, both false at start, that layouts can bind to and callers can flip.
     */
    public ObservableBoolean collapsed = new ObservableBoolean(false);
    public ObservableBoolean scrollable = new ObservableBoolean(false);

    @Override
    public void attach(T item, int position) {
        // The parent attach runs first, so the hook below is called only after the base class has
        // handled the new item and position.
        super.attach(item, position);
        onToolbarReady(getCollapsingToolbar(), getToolbar());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_coordinator_collapsing_toolbar;
    }

    /**
     * Called on each attach with both toolbar views taken from the bound layout; subclasses
     * configure them here.
     */
    public abstract void onToolbarReady(CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar);


    @Override
    public void initSmartRefresh(@NotNull RefreshLayout refreshLayout) {
        super.initSmartRefresh(refreshLayout);
        // After the base setup, the refresh header's start inset is set to the status bar height
        // in pixels.
        refreshLayout.setHeaderInsetStartPx(Screens.getStatusBarHeight(getContext()));
    }

    @Override
    public ViewGroup getTopContainer() {
        return getViewInterface().getBinding().topContainer;
    }

    @Override
    public ViewGroup getHeaderContainer() {
        return getViewInterface().getBinding().headerContainer;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return getViewInterface().getBinding().appBarLayout;
    }

    @Override
    public ViewGroup getContentContainer() {
        return getViewInterface().getBinding().contentContainer;
    }

    @Override
    public ViewGroup getBottomContainer() {
        return getViewInterface().getBinding().bottomContainer;
    }

    @Override
    public ViewGroup getFooterContainer() {
        return getViewInterface().getBinding().footerContainer;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getViewInterface().getBinding().refreshLayout;
    }

    public Toolbar getToolbar() {
        return getViewInterface().getBinding().toolbar;
    }

    public CollapsingToolbarLayout getCollapsingToolbar() {
        return getViewInterface().getBinding().collapsingToolbar;
    }

}
