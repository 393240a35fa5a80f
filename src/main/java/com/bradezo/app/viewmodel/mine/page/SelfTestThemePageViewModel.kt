/*
 * Lists one label's self-test courses below a summary row and a title row. The course rows are
 * appended when the request completes. setLabelResponse must run before lazyLoadAfter calls
 * showItems; otherwise getCourses makes no request and only the headers show. Course rows are
 * numbered from 1, and tapping one opens the self-test question screen for that course.
 */
package com.bradezo.app.viewmodel.mine.page

import com.bradezo.app.R
import android.view.View

import com.bradezo.app.http.api.impl.LearnApiServiceImpl
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.view.mine.activity.SelfTestQuestionActivity
import com.bradezo.app.viewmodel.mine.item.learn.CourseViewModel
import com.bradezo.app.viewmodel.mine.item.learn.LabelSummaryViewModel
import com.bradezo.app.viewmodel.mine.item.learn.LabelTitleItemVModel

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.viewmodel.base.viewmodel.BaseLazyHFSRecyclerVModel
import io.galvafen.viewmodel.binding.HfsRecyclerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

import org.jetbrains.anko.startActivity

class SelfTestThemePageViewModel : BaseLazyHFSRecyclerVModel<ViewInterface<HfsRecyclerBinding>>() {

    /**
     * Set from outside; while null, the summary gets null and no courses are requested.
     */
    private var labelResponse: LabelResponse? = null

    override fun onViewAttached(view: View?) {
        enableLoadMore(false)
        enableRefresh(false)
    }

    override fun lazyLoadBefore() {
        // Clears any earlier rows so that a new load starts from an empty list under the loading
        // view.
        adapter.clear()
        adapter.notifyDataSetChanged()
        showLoadingView()
    }

    override fun lazyLoadData() {
    }

    override fun lazyLoadAfter() {
        super.lazyLoadAfter()
        showItems()
    }

    private fun showItems() {
        // These two headers occupy positions 0 and 1 before any course is added.
        adapter.add(LabelSummaryViewModel(labelResponse))
        adapter.add(LabelTitleItemVModel(getString(R.string.self_test_course_title)))
        adapter.notifyDataSetChanged()
        showContentView()
        getCourses()
    }

    private fun getCourses() {
        labelResponse?.also {
            val disposable = LearnApiServiceImpl.instance
                    .getCourses(it.id, 2)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map {
                        // Built on the io thread. Index 0 gives subtitle "1". Each lambda captures
                        // its own course for its click.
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
                        // Only the first course row has visible set to false, and only if that
                        // field exists.
                        it.firstOrNull()?.apply {
                            visible?.set(false)
                        }
                        adapter.addAll(it)
                        // The start is computed after addAll. For example, 2 headers plus 3
                        // courses gives size 5, so the start is 2 and the count is 3.
                        adapter.notifyItemRangeInserted(adapter.size.minus(it.size), it.size)
                    }
                    .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                    .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getCourses--"))
            // Stored in composite with the other subscriptions.
            disposable.addTo(composite)
        }
    }

    private fun startActivity(courseId: Int) {
        // Opens SelfTestQuestionActivity with the course id under the extra key "data".
        context.startActivity<SelfTestQuestionActivity>("data" to courseId)
    }

    fun setLabelResponse(labelResponse: LabelResponse) {
        this.labelResponse = labelResponse
    }
}
