/*
 * Lists one label's homework courses: a summary row and a title row, then course rows that are
 * appended when the course request returns. setLabelResponse has to be called before the lazy load
 * ends, because showItems runs from lazyLoadAfter and getCourses does nothing without a label.
 * Course rows are numbered from 1 and open the homework question screen with the course id. It
 * differs from its sibling pages in its header row, request argument and target activity.
 */
package com.bradezo.app.viewmodel.mine.page

import com.bradezo.app.R
import android.view.View

import com.bradezo.app.http.api.impl.LearnApiServiceImpl
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.view.mine.activity.HomeWorkQuestionActivity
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

class HomeWorkThemePageViewModel : BaseLazyHFSRecyclerVModel<ViewInterface<HfsRecyclerBinding>>() {

    /**
     * Set from outside; while null, the summary gets null and no courses load.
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
        super.lazyLoadAfter()
        showItems()
    }

    private fun showItems() {
        // The adapter is cleared here too, so the summary and title are at positions 0 and 1 when
        // courses are appended.
        showLoadingView()
        adapter.clear()
        adapter.notifyDataSetChanged()
        adapter.add(LabelSummaryViewModel(labelResponse))
        // The title text comes from a string resource and is shown through LabelTitleItemVModel.
        adapter.add(LabelTitleItemVModel(getString(R.string.homework_course_title)))
        adapter.notifyDataSetChanged()
        showContentView()
        getCourses()
    }

    private fun getCourses() {
        labelResponse?.also {
            val disposable = LearnApiServiceImpl.instance
                    .getCourses(it.id, 1)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map {
                        // Built off the main thread. The subtitle is the 1-based position, so
                        // index 0 shows "1".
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
                        // Only the first course row has visible set to false, and only when that
                        // field is non-null.
                        it.firstOrNull()?.apply {
                            visible?.set(false)
                        }
                        adapter.addAll(it)
                        // With the two header rows and four courses, size 6 minus 4 gives start 2
                        // and count 4.
                        adapter.notifyItemRangeInserted(adapter.size.minus(it.size), it.size)
                    }
                    .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                    .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getCourses--"))
            // Stored in composite alongside the other subscriptions.
            disposable.addTo(composite)
        }
    }

    private fun startActivity(courseId: Int) {
        // The course id is passed under the extra key "data".
        context.startActivity<HomeWorkQuestionActivity>("data" to courseId)
    }

    fun setLabelResponse(labelResponse: LabelResponse) {
        this.labelResponse = labelResponse
    }
}
