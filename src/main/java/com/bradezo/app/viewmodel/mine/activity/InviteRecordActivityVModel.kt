/*
 * Backs a paged invite-record list: each page from fetchInvites goes through
 * PaginationTransformer, is mapped on the main thread into IconTextItemViewModel rows and is
 * appended to the adapter. The page helper's state decides where the next fetch starts: onResume
 * and onRefresh reset it, onLoadMore keeps it, and each finished load enables load-more only while
 * the helper reports more pages. When the adapter is still empty after a load, the empty view
 * built from ImageItem is shown instead of the list.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradezo.app.R
import com.bradezo.app.item.image.ImageItem
import com.bradezo.app.http.api.impl.InviteApiServiceImpl
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.item.IconTextItemViewModel
import io.galvafen.http.pagination.PaginationTransformer
import io.galvafen.utils.util.date.BaseDate
import io.galvafen.utils.util.date.DateTime
import io.galvafen.viewmodel.base.viewmodel.BasePageHFSRecyclerVModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 *@function: 邀请记录页面
 */

class InviteRecordActivityVModel : BasePageHFSRecyclerVModel<io.galvafen.library.ui.view.ActivityInterface<HfsRecyclerBinding>>() {
    private val emptyViewModel: io.galvafen.vmodel.BaseViewModel<*>? =
            ImageItem(R.drawable.ic_empty_record, getString(R.string.str_empty_record_hint))

    override fun getEmptyVModel(): io.galvafen.vmodel.BaseViewModel<*>? {
        return emptyViewModel
    }


    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        val header = GeneralHeaderViewModel().apply {
            titleText.set(getString(R.string.invite_record_title))
            setLeftButtonClickCallback { this@InviteRecordActivityVModel.viewInterface.activity.finish() }
        }
        io.galvafen.vmodel.ViewModelHelper.bind(container, this, header)
    }


    override fun onResume() {
        super.onResume()
        //设置页码
        getPageHelper().pageReset()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Reset and clear before loading, so the refreshed first page replaces the existing rows
        // rather than being appended to them.
        getPageHelper().pageReset()
        adapter.clear()
        adapter.notifyDataSetChanged()
        loadRecords {
            refreshLayout.finishRefresh()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        loadRecords {
            refreshLayout.finishLoadMore()
        }
    }

    override fun onViewAttached(view: View?) {
        enableRefresh(true)
        // Load-more stays off until the first load reveals whether another page exists.
        enableLoadMore(false)
        loadRecords()
    }


    private fun loadRecords(f: (() -> Any)? = null) {
        InviteApiServiceImpl.instance.fetchInvites(getPageHelper())
                .compose(PaginationTransformer.pagination(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    it.content
                            .map {
                                IconTextItemViewModel().apply {
                                    title.set(it.avatar)
                                    // createdAt is multiplied by 1000 before being wrapped in
                                    // BaseDate and formatted into the invite_record_date string.
                                    detail.set(getString(R.string.invite_record_date, DateTime.formatDate(BaseDate(it.createdAt * 1000))))
                                    subtitle.set(formatName(it.email ?: ""))
                                }
                            }

                }
                .doOnNext {
                    adapter.addAll(it)
                    // This runs after addAll, so the start index is the old size: with 10 rows and
                    // 5 new ones, size becomes 15 and the range starts at 10.
                    adapter.notifyItemRangeInserted(adapter.size - it.size, it.size)
                }
                .doFinally {
                    // doFinally runs on completion, error or disposal, so the refresh or load-more
                    // indicator is stopped and the empty/content choice is made in each case.
                    f?.invoke()
                    enableLoadMore(!getPageHelper().isLastPage)
                    if (adapter.isEmpty()) {
                        showEmptyView()
                    } else {
                        showContentView()
                    }
                }
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--invite--"))
                .addTo(composite)
    }


    private fun formatName(name: String): String {
        val index = name.indexOf("@") - 1
        // 没有可截取的 "@" 前缀时原样返回
        if (index < 0) {
            return name
        }
        if (name.substring(0, index).length > 3) {
            return name.substring(0, 2) + "..." + name.substring(index, name.length)
        }
        return name
    }
}
