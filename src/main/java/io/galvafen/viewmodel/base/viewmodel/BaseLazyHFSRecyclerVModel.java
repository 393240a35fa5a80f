package io.galvafen.viewmodel.base.viewmodel;

import io.galvafen.library.ui.view.ViewInterface;

/**
 * BaseSmartRefreshViewModel (typically a pager page) that loads its data the first time it is
 * resumed after being attached: lazyLoadBefore, lazyLoadData, lazyLoadAfter, in that order.
 */
public abstract class BaseLazyHFSRecyclerVModel<V extends ViewInterface<?>> extends BaseSmartRefreshViewModel<V> {
    private boolean loaded;

    public void lazyLoadBefore() {
    }

    public abstract void lazyLoadData();

    public void lazyLoadAfter() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded && isAttached()) {
            loaded = true;
            lazyLoadBefore();
            lazyLoadData();
            lazyLoadAfter();
        }
    }
}
