/*
 * Shows one label's courses as a single non-paging list: a summary row and a divider first, then
 * course rows appended when the course request returns. setLabelResponse must be called before the
 * lazy load finishes, since showItems runs from lazyLoadAfter and getCourses skips the request
 * when no label is set. The header rows replace the loading view at once, and the courses arrive
 * later on the main thread.
 */
package com.bradezo.app.viewmodel.mine.page

import android.view.View

import com.bradezo.app.http.api.impl.LearnApiServiceImpl
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.view.mine.activity.ActionListActivity
import com.bradezo.app.viewmodel.mine.item.task.DividerViewModel
import com.bradezo.app.viewmodel.mine.item.learn.CourseViewModel
import com.bradezo.app.viewmodel.mine.item.learn.LabelSummaryViewModel

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.viewmodel.base.viewmodel.BaseLazyHFSRecyclerVModel
import io.galvafen.viewmodel.binding.HfsRecyclerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

import org.jetbrains.anko.startActivity

class ActionListThemePageViewModel : BaseLazyHFSRecyclerVModel<ViewInterface<HfsRecyclerBinding>>() {
    /**
     * Set from outside; while null, the summary row gets null and no courses are requested.
     */
    private var labelResponse: LabelResponse? = null

    override fun onViewAttached(view: View?) {
        enableLoadMore(false)
        enableRefresh(false)
    }

    override fun lazyLoadBefore() {
        adapter.clear()
        adapter.notifyDataSetChanged()
        showLoadingView()
    }

    override fun lazyLoadData() {
    }

    override fun lazyLoadAfter() {
        // The base behaviour runs before the rows are built.
        super.lazyLoadAfter()
        showItems()
    }

    private fun showItems() {
        adapter.add(LabelSummaryViewModel(labelResponse))
        adapter.add(DividerViewModel())
        adapter.notifyDataSetChanged()
        showContentView()
        getCourses()
    }

    private fun getCourses() {
        // With no label, the list stays at its two header rows.
        labelResponse?.also {
            val disposable = LearnApiServiceImpl.instance
                    .getCourses(it.id, 3)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map {
                        // Runs on the io thread. Subtitles are 1-based positions, so the first
                        // course shows "1". Each click lambda captures its own course, so each row
                        // opens its own id.
                        it.courses.mapIndexed { index, course ->
                            CourseViewModel(course) {
                                startActivity(course.id)
                            }.apply {
                                subtitle.set(index.plus(1).toString())
                            }
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // Only the first course of the batch gets visible set to false, and only
                        // when that field is non-null.
                        it.firstOrNull()?.apply {
                            visible?.set(false)
                        }
                        adapter.addAll(it)
                        // The start is computed after addAll. With two header rows and three
                        // courses, size 5 minus 3 gives start 2 and count 3.
                        adapter.notifyItemRangeInserted(adapter.size.minus(it.size), it.size)
                    }
                    .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                    .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getCourses--"))
            // Kept in composite with the view model's other subscriptions.
            disposable.addTo(composite)
        }
    }

    private fun startActivity(courseId: Int) {
        // The course id goes under the extra key "data".
        context.startActivity<ActionListActivity>("data" to courseId)
    }

    fun setLabelResponse(labelResponse: LabelResponse) {
        this.labelResponse = labelResponse
    }
}
