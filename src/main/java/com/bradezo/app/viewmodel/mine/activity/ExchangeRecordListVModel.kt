/*
 * Shows the exchange-code records as a paged list with pull-to-refresh and load-more. Every load
 * reads the page helper, fetches that page, takes out its content and turns each record into an
 * item view model. The items are collected into one list and applied to the adapter on the main
 * thread. The page helper is state shared between loads: a refresh resets it before loading, the
 * first page replaces the rows and later pages append to them. When a load ends for any reason,
 * load-more is turned on or off from the page helper and the loading indicators are closed.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.http.response.mine.ExchangeCodeRecordResponse
import com.bradezo.app.viewmodel.mine.item.ExchangeRecordItemViewModel
import com.bradezo.app.viewmodel.mine.page.BlankItemVModel
import io.galvafen.http.pagination.PageHelper
import io.galvafen.http.pagination.PaginationTransformer
import io.galvafen.http.response.HttpPaginationDTO
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.viewmodel.base.viewmodel.BasePageHFSRecyclerVModel
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.flatMapIterable

class ExchangeRecordListVModel :
    BasePageHFSRecyclerVModel<ViewInterface<HfsRecyclerBinding>>() {
    /**
     * Load-more is enabled before the first load. The first load is passed a null layout, so its
     * doFinally calls finishLoading but not finishRefresh.
     */
    override fun onViewAttached(view: View?) {
        // 开启加载更多
        getSmartRefreshLayout().setEnableLoadMore(true)
        loadData(null)
    }

    /**
     * After super, builds a header with a title, a back item that uses its own drawable, and a
     * background with no divider, then binds it into the container.
     */
    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        // 设置标题栏
        val builder = HeaderViewModel.Builder()
        builder.appendCenterItem(HeaderItemViewModel.TitleItemViewModel(getString(R.string.record)))
        val backItem: HeaderItemViewModel =
            HeaderItemViewModel.BackItemViewModel(getViewInterface().activity)
        backItem.setDrawableRes(R.mipmap.ic_record_right_francl)
        builder.addLeftViewModel(backItem)
        builder.setBackgroundRes(R.mipmap.import_default)
        builder.setShowDivider(false)
        ViewModelHelper.bind(
            container,
            this,
            builder.build()
        )
    }

    /**
     * 加载更多
     *
     * @param refreshLayout layout
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        loadData(refreshLayout)
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout layout
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The reset runs before loadData, so the request uses the reset page state and the reply
        // is treated as a first page.
        getPageHelper().pageReset()
        loadData(refreshLayout)
    }


    private fun loadData(refreshLayout: RefreshLayout?) {
        // toList gathers one page's items into a single list, so the adapter changes once per
        // page. An empty page still emits an empty list, which doOnNext handles.
        val disposable = MineApi
            .getExchangeCodeRecord(getPageHelper())
            .compose(
                PaginationTransformer.pagination<List<ExchangeCodeRecordResponse>>(
                    this
                )
            )
            .map(RecordContentMapper)
            .flatMapIterable()
            .map(RecordItemMapper)
            .toList()
            .toObservable()
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .doOnError { error: Throwable? ->
                // 空视图提示
                // The page helper moves only on a reply, so no page loaded yet means a first-page error.
                if (getPageHelper().currentPage() < PageHelper.FIRST_PAGE) {
                    // Clearing first makes the blank item the only row, not one added after stale
                    // rows.
                    getAdapter().clear()
                    // On a first-page error the list is replaced by a single blank item.
                    getAdapter().add(BlankItemVModel())
                    getAdapter().notifyDataSetChanged()
                }
            }
            .doOnNext { newData: List<ExchangeRecordItemViewModel> ->
                if (getPageHelper().isFirstPage) {
                    // Clearing only on the first page is what lets a refresh replace the rows
                    // while load-more appends to them.
                    getAdapter().clear()
                }
                // If the first page returns 0 records, the list is cleared and its item count is
                // 0, so the placeholder is added. If a later page returns 0 while 20 rows are
                // shown, addAll adds nothing and the 20 rows stay.
                if (newData.size == 0 && getAdapter().itemCount == 0) {
                    // An empty result on an empty list adds a blank placeholder instead of rows.
                    getAdapter().add(BlankItemVModel())
                } else {
                    getAdapter().addAll(newData)
                }
                getAdapter().notifyDataSetChanged()
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so the load-more state is
                // always refreshed from the page helper.
                enableLoadMore(!getPageHelper().isLastPage)
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh()
                }
                finishLoading()
            }
            .compose(
                RxViewModelLifecycle.bindViewModel(
                    this
                )
            )
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--loadData--"))
        // The subscription joins the view model's composite, so it is disposed together with the
        // other work of this view model.
        disposable.addTo(getComposite())
    }

    /**
     * Stateless singleton that drops the pagination wrapper and passes on only its content list.
     */
    private object RecordContentMapper :
        Function<HttpPaginationDTO<List<ExchangeCodeRecordResponse>, Any>, List<ExchangeCodeRecordResponse>> {
        override fun apply(it: HttpPaginationDTO<List<ExchangeCodeRecordResponse>, Any>): List<ExchangeCodeRecordResponse> {
            return it.content
        }
    }

    private object RecordItemMapper :
        Function<ExchangeCodeRecordResponse, ExchangeRecordItemViewModel> {
        override fun apply(it: ExchangeCodeRecordResponse): ExchangeRecordItemViewModel {
            return ExchangeRecordItemViewModel(it)
        }
    }

}
