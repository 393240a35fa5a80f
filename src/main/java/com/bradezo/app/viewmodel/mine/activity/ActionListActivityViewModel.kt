/*
 * Loads a course's action list and its finished-action record, merges them so finished items are
 * flagged, and shows each action as an expandable row under a header. When the view attaches, the
 * content and empty views are hidden, then both requests start. Zip emits only once both have
 * answered. If the finished record fails, an empty response is used instead, so only a failed
 * action list shows the error view. Each row carries markFinishOrNot as its callback; that call
 * posts the row's badge and resets every row's completion from the returned id list. Both
 * subscriptions are bound to the view model lifecycle and added to composite.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import android.view.ViewGroup

import com.bradezo.app.R
import com.bradezo.app.http.api.impl.ActionApiServiceImpl
import com.bradezo.app.http.response.ActionResponse
import com.bradezo.app.http.response.FinishedActionResponse
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.item.task.ExpandableViewModel

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.viewmodel.base.viewmodel.BaseHFSRecyclerVModel
import io.galvafen.viewmodel.binding.HfsRecyclerBinding
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

class ActionListActivityViewModel(private val courseId: Int) :
    BaseHFSRecyclerVModel<ViewInterface<HfsRecyclerBinding>>() {

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        val header = GeneralHeaderViewModel().apply {
            rightVisible.set(false)
            titleText.set(getString(R.string.mission))
            setLeftButtonClickCallback {
                this@ActionListActivityViewModel.viewInterface.activity.finish()
            }
        }
        ViewModelHelper.bind(container, this, header)
    }

    override fun onViewAttached(view: View?) {
        showContentView(false)
        showEmptyView(false)
        loadAnswers()
    }

    // 完成记录获取失败时，按全部未完成处理
    private class ErrorResponseMapper : Function<Throwable, FinishedActionResponse> {
        /**
         * Both fields are null, so AnswerMerger's missions check stops at once and every item
         * keeps its default finished state.
         */
        override fun apply(t: Throwable): FinishedActionResponse = FinishedActionResponse(null, null)
    }

    // 如果已经提交过答案，就把字段设置为true
    private class AnswerMerger : BiFunction<List<ActionResponse>, FinishedActionResponse, List<ActionResponse>> {
        override fun apply(list: List<ActionResponse>,
                           finishResponse: FinishedActionResponse): List<ActionResponse> {
            // For each finished id, findLast marks only the last item with that id. For example,
            // missions [3] over ids [1, 3, 3] marks only the third item. The list is changed in
            // place, and the same list is returned.
            finishResponse.missions?.takeIf(List<Int>::isNotEmpty)?.forEach {
                list.findLast { response -> response.id == it }?.let { response ->
                    response.isFinished = true
                }
            }
            return list
        }
    }

    /**
     * 获得数据
     */
    private fun loadAnswers() {
        // Because the finished-actions error is replaced before the zip, doOnError here only runs
        // when the action list request fails.
        val combined = Observable.zip(ActionApiServiceImpl.fetchActionList(courseId),
                                      ActionApiServiceImpl.fetchFinishedActions(courseId)
                                          .onErrorReturn(ErrorResponseMapper()),
                                      AnswerMerger())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { handleData(it) }
            .doOnError {
                showErrorView()
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--getAnswer--"))
        combined.addTo(composite)
    }

    // 提交该项后，按返回的已完成列表更新各项的完成状态
    private fun markFinishOrNot(viewModel: ExpandableViewModel) {
        // A null badge returns without any request. This local courseId hides the class field, so
        // the badge value is what gets sent.
        val courseId = viewModel.badge?.toInt() ?: return
        val disposable = ActionApiServiceImpl.markItemsDone(courseId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { list -> markFinished(list) }
            .doOnError {
                showErrorView()
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--getAnswer--"))
        disposable.addTo(composite)
    }

    private fun handleData(data: List<ActionResponse>) {
        // The index i is passed into each row along with the action.
        data.forEachIndexed { i, actionItem ->
            adapter.add(ExpandableViewModel(i, actionItem, ::markFinishOrNot))
        }
        (adapter.lastOrNull() as? ExpandableViewModel)?.enabled?.set(false)
        // The rows are added first and refreshed once, then the content view replaces the hidden
        // state set when the view attached.
        adapter.notifyDataSetChanged()
        showContentView()
    }

    private fun markFinished(items: List<Int>) {
        // Every row is reassigned, so rows whose badge is missing from the returned list are set
        // back to not completed.
        adapter.filterIsInstance<ExpandableViewModel>().forEach { vm ->
            vm.isCompleted = items.contains(vm.badge)
        }
    }
}
