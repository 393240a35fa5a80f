package io.galvafen.viewmodel.base.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.RecyclerViewModel;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.ViewModelHelper;
import io.galvafen.vmodel.adapter.ViewModelAdapter;

/**
 * Page of a header, a list and a footer (layout include_hfs_recycler), with loading and empty
 * states over the list. Refresh and load-more are off here (see BaseSmartRefreshViewModel).
 * The containers are set up in attach, before onViewAttached: initHeader and initFooter fill the
 * header and footer, and the list's RecyclerViewModel (createRecyclerViewModel) is bound.
 */
public abstract class BaseHFSRecyclerVModel<V extends ViewInterface<?>> extends BaseViewModel<V> {
    private RecyclerViewModel<BaseViewModel<?>, ViewDataBinding> recyclerViewModel;
    private SmartRefreshLayout smartRefreshLayout;
    private ViewGroup contentView;
    private ViewGroup emptyContainer;
    private View loadingView;
    private BaseViewModel<?> boundEmptyVModel;

    @Override
    public int getItemLayoutId() {
        return R.layout.include_hfs_recycler;
    }

    @Override
    public void attach(V item, int position) {
        super.attach(item, position);
        View root = getRootView();
        smartRefreshLayout = root.findViewById(R.id.hfs_refresh_layout);
        contentView = root.findViewById(R.id.hfs_content_container);
        emptyContainer = root.findViewById(R.id.hfs_empty_container);
        loadingView = root.findViewById(R.id.hfs_loading_view);
        int background = getBackgroundColorRes();
        if (background != 0) root.setBackgroundResource(background);
        initSmartRefresh(smartRefreshLayout);
        initHeader(root.findViewById(R.id.hfs_header_container));
        initFooter(root.findViewById(R.id.hfs_footer_container));
        ViewModelHelper.bind(contentView, this, getRecyclerViewModel());
    }

    /** Sets up the refresh layout; this page neither refreshes nor loads more. */
    public void initSmartRefresh(RefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    public void initHeader(ViewGroup container) {
    }

    public void initFooter(ViewGroup container) {
    }

    /** The list's settings; subclasses take this and change its layout manager or decoration. */
    protected RecyclerViewModel<BaseViewModel<?>, ViewDataBinding> createRecyclerViewModel() {
        return RecyclerViewModel.linerLayout(getContext(), RecyclerView.VERTICAL);
    }

    private RecyclerViewModel<BaseViewModel<?>, ViewDataBinding> getRecyclerViewModel() {
        if (recyclerViewModel == null) recyclerViewModel = createRecyclerViewModel();
        return recyclerViewModel;
    }

    public ViewModelAdapter getAdapter() {
        return getRecyclerViewModel().getAdapter();
    }

    /** The list, null before attach. */
    public RecyclerView getRecyclerView() {
        return contentView == null ? null : (RecyclerView) contentView.getChildAt(0);
    }

    /** The container of the list. */
    public ViewGroup getContentView() {
        return contentView;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    /** Colour or drawable resource of the page's background; 0 leaves it unset. */
    public int getBackgroundColorRes() {
        return 0;
    }

    /** View model shown when the list is empty; none by default. */
    public BaseViewModel<?> getEmptyVModel() {
        return null;
    }

    /** Shows the list and hides the loading and empty states; an empty list with an empty view model shows that. */
    public void showContentView() {
        if (getAdapter().isEmpty() && getEmptyVModel() != null) {
            showEmptyView();
            return;
        }
        hideStateLayout();
        showContentView(true);
    }

    public void showContentView(boolean visible) {
        if (contentView != null) contentView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the empty state (getEmptyVModel) in place of the list. */
    public void showEmptyView() {
        showLoadingView(false);
        showContentView(false);
        showEmptyView(true);
    }

    public void showEmptyView(boolean visible) {
        if (emptyContainer == null) return;
        BaseViewModel<?> emptyVModel = visible ? getEmptyVModel() : null;
        if (emptyVModel != null && emptyVModel != boundEmptyVModel) {
            emptyContainer.removeAllViews();
            ViewModelHelper.bind(emptyContainer, this, emptyVModel);
            boundEmptyVModel = emptyVModel;
        }
        emptyContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A failed load shows the empty state. */
    public void showErrorView() {
        showEmptyView();
    }

    public void showLoadingView() {
        showEmptyView(false);
        showLoadingView(true);
    }

    public void showLoadingView(boolean visible) {
        if (loadingView != null) loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void hideLoadingView() {
        showLoadingView(false);
    }

    /** Hides the loading and empty states. */
    public void hideStateLayout() {
        showLoadingView(false);
        showEmptyView(false);
    }

    /** Empty state when the list has no rows, the list otherwise. */
    public void toggleEmptyView() {
        if (getAdapter().isEmpty()) showEmptyView();
        else showContentView();
    }
}
