package io.galvafen.viewmodel.base.viewmodel;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.galvafen.library.ui.view.ViewInterface;

/**
 * BaseHFSRecyclerVModel whose list can be pulled to refresh and pushed to load more (both on at
 * first). onRefresh and onLoadMore end the gesture after at most a second; finishLoading ends it
 * at once.
 */
public abstract class BaseSmartRefreshViewModel<V extends ViewInterface<?>> extends BaseHFSRecyclerVModel<V> {
    private static final int MAX_LOADING_MS = 1000;

    @Override
    public void initSmartRefresh(RefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(MAX_LOADING_MS);
    }

    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(MAX_LOADING_MS);
    }

    public void enableRefresh(boolean enable) {
        if (getSmartRefreshLayout() != null) getSmartRefreshLayout().setEnableRefresh(enable);
    }

    public void enableLoadMore(boolean enable) {
        if (getSmartRefreshLayout() != null) getSmartRefreshLayout().setEnableLoadMore(enable);
    }

    /** Ends a running refresh or load-more. */
    public void finishLoading() {
        if (getSmartRefreshLayout() == null) return;
        getSmartRefreshLayout().finishRefresh();
        getSmartRefreshLayout().finishLoadMore();
    }
}
