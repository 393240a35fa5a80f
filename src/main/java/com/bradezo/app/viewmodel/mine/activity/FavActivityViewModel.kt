/*
 * Shows the user's favorites as a paged list with pull-to-refresh and load-more, and lets each row
 * be deleted after a confirmation dialog. loadData fetches one page through MineApi, wraps each
 * entry in a FavoriteItemVModel wired to onItemDelete, and on the main thread either replaces the
 * adapter contents (first page) or appends to them. The page helper is the shared state: onResume
 * and onRefresh reset it before loading, onLoadMore loads again with whatever page it then holds,
 * and every load ends by enabling load-more only while the last page has not been reached.
 * Deletion runs as dialog, then request, then removal of the matching row.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.LearnApiServiceImpl
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.item.image.ImageItem
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.item.FavoriteItemVModel
import io.galvafen.viewmodel.base.viewmodel.BasePageHFSRecyclerVModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.backgroundColorResource

/**
 * 个人中心－我的收藏
 **/
class FavActivityViewModel : BasePageHFSRecyclerVModel<io.galvafen.library.ui.view.ActivityInterface<HfsRecyclerBinding>>() {
    /**
     * Returned from getEmptyVModel; built once when the view model is created, pairing the empty
     * image with the empty hint text.
     */
    private val emptyViewModel: io.galvafen.vmodel.BaseViewModel<*>? = ImageItem(R.mipmap.ic_empty,
            getString(R.string.str_empty_hint))

    private fun loadData() {

        // The page requested comes from getPageHelper(), so callers reset it first when they want
        // page one; the subscription is added to composite so disposing that composite cancels the
        // request.
        MineApi.getFavList(getPageHelper()).compose(io.galvafen.http.pagination.PaginationTransformer.pagination(this))
                .map { it.content }
                .map { list ->
                    list.map {
                        // Each row gets a reference to onItemDelete as its delete callback, so the
                        // confirm-and-delete flow lives in this class rather than in the item.
                        FavoriteItemVModel(it, ::onItemDelete)
                    }.toMutableList()
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnNext { list ->
                    if (getPageHelper().isFirstPage)
                        adapter.clear()
                    adapter.addAll(list)
                    adapter.notifyDataChanged()
                }.doFinally {
                    // doFinally runs after success and after error, so load-more state and the
                    // content view are updated even when the request fails.
                    enableLoadMore(!getPageHelper().isLastPage)
                    showContentView()
                }.compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--modifyUserPosition--"))
                .addTo(composite)
    }

    private fun onItemDelete(model: FavoriteItemVModel) {
        showDeleteDialog(model)
    }

    private fun showDeleteDialog(model: FavoriteItemVModel) {
        MaterialAlertDialogBuilder(viewInterface.activity,
                R.style.MaterialAlertDialog_Rounded)
                .setMessage(getString(R.string.delete_dialog_title))
                .setPositiveButton(getString(R.string.delete_dialog_confirm)) { di, _ ->
                    di.dismiss()
                    // The dialog is dismissed before the request starts; the negative button only
                    // dismisses, so nothing is sent on cancel.
                    performDelete(model)
                }
                .setNegativeButton(getString(io.galvafen.scanner.R.string.dialog_cancel)) { di, _ ->
                    di.dismiss()
                }
                .show()
    }

    private fun performDelete(model: FavoriteItemVModel) {
        // Sends collectCourse with the entity id as a string; the loading dialog appears on
        // subscribe and is hidden in doFinally whether the call succeeds or fails.
        LearnApiServiceImpl.instance
                .collectCourse(model.getEntity().id.toString())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { io.galvafen.viewmodel.helper.LoadingDialogHelper.showLoading(context, getString(R.string.str_loading)) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    val index =
                            adapter.indexOf(model)
                    // The row can already be gone, for example when onResume or a refresh rebuilt
                    // the list with new item objects while the request was running, so a missing
                    // index is simply ignored.
                    if (index < 0) return@doOnNext
                    adapter.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    // After the removal, rows from index onward are rebound so they reflect their
                    // new positions.
                    adapter.notifyItemRangeChanged(index, adapter.size)
                    showContentView()
                }.doFinally { io.galvafen.viewmodel.helper.LoadingDialogHelper.hideLoading() }
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--onItemDelete--"))
                .addTo(composite)
    }

    override fun getEmptyVModel(): io.galvafen.vmodel.BaseViewModel<*>? {
        return emptyViewModel
    }

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        val headerViewModel = GeneralHeaderViewModel()
        headerViewModel.rightVisible.set(false)
        headerViewModel.titleText.set(headerViewModel.getString(R.string.mine_favorites))
        // The header's left button closes the hosting activity.
        headerViewModel.leftButtonClickCallback = {
            viewInterface.activity.finish()
        }
        io.galvafen.vmodel.ViewModelHelper.bind(container, this, headerViewModel)

        // A strip 10dp high in bg_fafafa, added to the container after the header is bound so it
        // follows the header.
        val spaceLine = View(context)

        spaceLine.backgroundColorResource = R.color.bg_fafafa
        spaceLine.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getDimensionPixelOffset(io.galvafen.scanner.R.dimen.dp_10))

        container.addView(spaceLine)
    }

    override fun onResume() {
        super.onResume()
        // Every resume restarts from page one and empties the adapter before loading, so the list
        // is refetched whenever the screen returns; this is also where the first load happens.
        getPageHelper().pageReset()
        adapter.clear()
        adapter.notifyDataSetChanged()
        loadData()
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

    override fun onViewAttached(view: View?) {
        recyclerView.backgroundColorResource = R.color.bg_fafafa
        enableRefresh(true)
        // Load-more stays off until a finished load turns it on when more pages remain; no load
        // starts here because onResume performs it.
        enableLoadMore(false)
    }

}
