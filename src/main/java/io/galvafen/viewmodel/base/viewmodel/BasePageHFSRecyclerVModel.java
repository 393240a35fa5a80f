package io.galvafen.viewmodel.base.viewmodel;

import io.galvafen.http.pagination.PageHandler;
import io.galvafen.http.pagination.PageHelper;
import io.galvafen.library.ui.view.ViewInterface;

/**
 * BaseSmartRefreshViewModel that loads its list page by page: the requests read and the
 * pagination transformer updates getPageHelper(); subclasses turn load-more off on the last page.
 */
public abstract class BasePageHFSRecyclerVModel<V extends ViewInterface<?>> extends BaseSmartRefreshViewModel<V> implements PageHandler {
    private final PageHelper helper = new PageHelper();

    @Override
    public PageHelper getPageHelper() {
        return helper;
    }
}
