package com.bradezo.app.viewmodel.mine.page

import android.view.View

import com.bradezo.app.http.api.impl.LearnApiServiceImpl
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.view.mine.activity.ActionListActivity
import com.bradezo.app.viewmodel.mine.item.task.DividerViewModel
import com.bradezo.app.viewmodel.mine.item.learn.CourseViewModel
import com.bradezo.app.viewmodel.mine.item.learn.LabelSummaryViewModel

import io.galvafen.library.g.e.e_2
import io.galvafen.viewmodel.base.viewmodel.BaseLazyHFSRecyclerVModel
import io.galvafen.viewmodel.binding.m
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

import org.jetbrains.anko.startActivity

class ActionListThemePageViewModel : BaseLazyHFSRecyclerVModel<e_2<m>>() {
    private var labelResponse: LabelResponse? = null

    override fun a(view: View?) {
        a(false)
        b(false)
    }

    override fun lazyLoadBefore() {
        p().clear()
        p().notifyDataSetChanged()
        showLoadingView()
    }

    override fun lazyLoadData() {
    }

    override fun lazyLoadAfter() {
        super.lazyLoadAfter()
        showItems()
    }

    private fun showItems() {
        // Appends to whatever the list holds, because clearing happens only in lazyLoadBefore.
        p().add(LabelSummaryViewModel(labelResponse))
        p().add(DividerViewModel())
        p().notifyDataSetChanged()
        showContentView()
        getCourses()
    }

    private fun getCourses() {
        // With no label set, no request is made and the page shows only the summary and divider.
        labelResponse?.also {
            val disposable = LearnApiServiceImpl.instance
                    .getCourses(it.id, 3)
                    .subscribeOn(io.reactivex.e0.b.b())
                    .map {
                        // Subtitles number courses from 1 in server order: index 0 shows "1",
                        // index 4 shows "5".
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
                        // The first course, if any, gets visible set to false. An empty result
                        // adds nothing.
                        it.firstOrNull()?.apply {
                            visible?.set(false)
                        }
                        p().addAll(it)
                        // Courses go after the existing rows: 2 rows plus 5 courses gives size 7,
                        // so the insert starts at 2 with count 5.
                        p().notifyItemRangeInserted(p().size.minus(it.size), it.size)
                    }
                    .compose(io.galvafen.vmodel.h.d_2.b(this))
                    .subscribe(Functions.d(), io.galvafen.rx.RxActions.printThrowable("--getCourses--"))
            disposable.addTo(a())
        }
    }

    private fun startActivity(courseId: Int) {
        b().startActivity<ActionListActivity>("data" to courseId)
    }

    fun setLabelResponse(labelResponse: LabelResponse) {
        this.labelResponse = labelResponse
    }
}
