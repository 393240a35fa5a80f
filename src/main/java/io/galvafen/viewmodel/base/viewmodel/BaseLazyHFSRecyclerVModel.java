package io.galvafen.viewmodel.base.viewmodel;

import androidx.lifecycle.Lifecycle;

import io.galvafen.library.ui.view.ViewInterface;

/**
 * BaseSmartRefreshViewModel (a pager page) that loads lazily. Each time its page is shown
 * (ViewModelPagerAdapter calls onPageShown), once attached and resumed: lazyLoadBefore, then
 * lazyLoadData the first time only, then lazyLoadAfter.
 */
public abstract class BaseLazyHFSRecyclerVModel<V extends ViewInterface<?>> extends BaseSmartRefreshViewModel<V> {
    private boolean loaded;
    private boolean pending;

    public void lazyLoadBefore() {
    }

    public abstract void lazyLoadData();

    public void lazyLoadAfter() {
    }

    /** Its page has become the one shown in the pager. */
    public void onPageShown() {
        pending = true;
        tryLazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (pending && isAttached() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            pending = false;
            lazyLoadBefore();
            if (!loaded) {
                loaded = true;
                lazyLoadData();
            }
            lazyLoadAfter();
        }
    }
}
