/*
 * Shows a paged list of learning-history entries under a header, with pull-to-refresh and
 * load-more. onResume and onRefresh reset the page helper and clear the adapter before calling
 * requestList, while onLoadMore calls it without a reset so the next page is appended. requestList
 * fetches a page from MineApi, unwraps it with LearningHistoryContentMapper and appends one item
 * view model per entry. When the request ends, successfully or not, load-more follows the page
 * helper's last-page flag and the screen switches between the empty item and the list.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.http.response.mine.LearningHistoryEntity
import com.bradezo.app.item.image.ImageItem
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.item.LearningHistoryItemViewModel
import io.galvafen.http.pagination.PaginationTransformer
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.viewmodel.base.viewmodel.BasePageHFSRecyclerVModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.backgroundColorResource

class LearningHistoryActivityViewModel: BasePageHFSRecyclerVModel<ViewInterface<HfsRecyclerBinding>>() {


    /**
     * Built once and returned for every empty state, so each refresh reuses the same item.
     */
    private val emptyVModel = ImageItem(R.drawable.ic_empty, getString(R.string.str_empty_hint))

    override fun getEmptyVModel(): BaseViewModel<*> {

        return emptyVModel
    }


    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        val headerViewModel = GeneralHeaderViewModel().apply {
            rightVisible.set(false)
            titleText.set(getString(R.string.text_learning_history))
            // The header's back button finishes the hosting activity rather than only closing this
            // view model.
            setLeftButtonClickCallback {
                this@LearningHistoryActivityViewModel.viewInterface.activity.finish()
            }

        }
        ViewModelHelper.bind(container, this, headerViewModel)
        //添加 距离顶部空白
        container.addView(View(context).apply {
            backgroundColorResource = R.color.background_view_color
            // The spacer fills the width, is dp_10 tall and uses the page background colour, so it
            // reads as a gap rather than a bar.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDimensionPixelOffset(io.galvafen.scanner.R.dimen.dp_10))
        })

    }

    override fun onResume() {
        super.onResume()
        // Resetting and clearing first makes a return to the screen reload from page one instead
        // of appending the same entries after the old rows.
        getPageHelper().pageReset()
        adapter.clear()
        adapter.notifyDataSetChanged()
        requestList()
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        getPageHelper().pageReset()
        adapter.clear()
        adapter.notifyDataSetChanged()
        // The refresh spinner stops only once the request ends, because onFinish runs in doFinally
        // on success and on error alike.
        requestList {
            refreshLayout.finishRefresh()

        }
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        // With no page reset, the helper keeps its position, so the request fetches the following
        // page and its rows go after the existing ones.
        requestList {
            refreshLayout.finishLoadMore()
        }
    }
    override fun onViewAttached(placeholder: View?) {
        contentView.backgroundColorResource = R.color.background_view_color
        // Starts in the empty state with load-more off, and the first finished request sets both
        // from real data.
        showEmptyView(true)
        enableLoadMore(false)
    }
    /**
     * onFinish is optional and runs after every request, whether it emitted or failed.
     */
    private fun requestList(onFinish: (() -> Any)? = null) {
        // Results are observed on the main thread because the later steps change the adapter and
        // views; errors are only printed, and the subscription is tied to this view model and its
        // composite.
        MineApi.getLearningHistoryList(getPageHelper())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(PaginationTransformer.pagination(this))
            .map(LearningHistoryContentMapper)
            .doOnNext {
                appendEntries(it)
            }.doFinally {
                // Load-more stays enabled only while getPageHelper() reports more pages.
                enableLoadMore(!getPageHelper().isLastPage)
                // The choice rests on what the adapter already holds, so an empty later page keeps
                // the earlier rows on screen.
                if (adapter.isEmpty())
                    showEmptyView()
                else
                    showContentView()
                onFinish?.invoke()
            }.compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--modifyUserPosition--"))
            .addTo(composite)
    }
    private fun appendEntries(list: List<LearningHistoryEntity>) {
        val itemViewModels = list.map {
            LearningHistoryItemViewModel(it)
        }
        adapter.addAll(itemViewModels)
        // Only the new range is announced: with 20 rows and 10 added, size is 30, so the range
        // starts at 30 - 10 = 20 and spans 10.
        adapter.notifyItemRangeInserted(adapter.size - itemViewModels.size, itemViewModels.size)
    }

}
