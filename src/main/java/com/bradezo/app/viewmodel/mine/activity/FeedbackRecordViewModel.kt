/*
 * Shows the user's feedback records as a paged list with pull-to-refresh and load-more. loadData
 * fetches one page through MineApi, turns each entry into a FeedbackItemViewModel, gathers them
 * into one list and, on the main thread, replaces the adapter contents for the first page or
 * appends for later ones. The first load starts in onViewAttached, onRefresh resets the page
 * helper before loading, and onLoadMore loads again with the page the helper then holds. An item
 * decoration added in createRecyclerViewModel puts a gap above the first row.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.item.image.ImageItem
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.item.FeedbackItemViewModel
import io.galvafen.viewmodel.base.viewmodel.BasePageHFSRecyclerVModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.flatMapIterable

/**
 * 意见反馈列表
 **/
class FeedbackRecordViewModel : BasePageHFSRecyclerVModel<io.galvafen.library.ui.view.ActivityInterface<HfsRecyclerBinding>>() {


    /**
     * Returned from getEmptyVModel; built once with the feedback image and the empty-record hint.
     */
    private val emptyViewModel: io.galvafen.vmodel.BaseViewModel<*>? = ImageItem(R.mipmap.ic_feedback,
            getString(R.string.str_empty_feed_record_hint))

    private fun loadData() {
        
        // toList gathers the per-entry models into a single list but emits only when the upstream
        // completes, so the adapter sees one batch per request; an empty page still yields an
        // empty list.
        MineApi.getFeedbackList(getPageHelper())
                .compose(io.galvafen.http.pagination.PaginationTransformer.pagination(this))
                .map { it.content }
                .flatMapIterable()
                .map { FeedbackItemViewModel(it) }
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { list ->
                    if (getPageHelper().isFirstPage)
                        // On the first page the old rows are dropped before adding, so a refresh
                        // that returns nothing leaves the list empty.
                        adapter.clear()
                    adapter.addAll(list)
                    adapter.notifyDataChanged()
                }.doFinally {
                    // Runs after success or error, enabling load-more only while the helper
                    // reports pages remain.
                    enableLoadMore(!getPageHelper().isLastPage)
                    showContentView()
                }.compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--modifyUserPosition--"))
                .addTo(composite)
    }

    private fun newHeaderVModel(): GeneralHeaderViewModel {
        val headerViewModel = GeneralHeaderViewModel()
        headerViewModel.titleText.set(headerViewModel.getString(R.string.more_item_feedback))
        // The header's left button closes the hosting activity.
        headerViewModel.leftButtonClickCallback = {
            viewInterface.activity.finish()
        }
        return headerViewModel
    }

    override fun getEmptyVModel(): io.galvafen.vmodel.BaseViewModel<*>? {
        return emptyViewModel
    }

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        val headerViewModel = newHeaderVModel()
        // Binds the header built by newHeaderVModel into the container prepared by the base class.
        io.galvafen.vmodel.ViewModelHelper.bind(container, this, headerViewModel)
    }

    /**
     * 上拉加载更多回调
     *
     * @param refreshLayout 刷新Layout
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        loadData()
    }

    /**
     * 下拉刷新回调
     *
     * @param refreshLayout 刷新Layout
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Resetting before loadData makes the refresh fetch page one, which then replaces the
        // current rows.
        getPageHelper().pageReset()
        loadData()
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.bg_fafafa
    }

    protected override fun createRecyclerViewModel(): io.galvafen.viewmodel.common.RecyclerViewModel<io.galvafen.vmodel.BaseViewModel<*>,
            ViewDataBinding> {
        val m = super.createRecyclerViewModel()
        // Only the row at adapter position 0 gets a top offset of dp_17, so the gap appears above
        // the first record and nowhere else.
        m.setItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View,
                                        parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = getDimensionPixelOffset(io.galvafen.scanner.R.dimen.dp_17)
                }
            }
        })
        return m
    }

    override fun onViewAttached(view: View?) {
        enableRefresh(true)
        // Load-more starts off and is turned on by the first finished load when more pages exist.
        enableLoadMore(false)
        // The first load happens once here when the view attaches; later reloads come only from
        // refresh and load-more.
        loadData()
    }

}
