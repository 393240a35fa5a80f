package com.bradezo.app.viewmodel.mine.page

import android.view.View

import com.bradezo.app.http.api.impl.LearnApiServiceImpl
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.view.mine.activity.HomeWorkQuestionActivity
import com.bradezo.app.viewmodel.mine.item.learn.CourseViewModel
import com.bradezo.app.viewmodel.mine.item.learn.LabelSummaryViewModel
import com.bradezo.app.viewmodel.mine.item.learn.LabelTitleItemVModel

import io.galvafen.library.g.e.e_2
import io.galvafen.viewmodel.base.viewmodel.BaseLazyHFSRecyclerVModel
import io.galvafen.viewmodel.binding.m
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

import org.jetbrains.anko.startActivity

class HomeWorkThemePageViewModel : BaseLazyHFSRecyclerVModel<e_2<m>>() {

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
        showLoadingView()
        // Clears again after lazyLoadBefore, so before courses arrive the list holds only the rows
        // added here.
        p().clear()
        p().notifyDataSetChanged()
        p().add(LabelSummaryViewModel(labelResponse))
        p().add(LabelTitleItemVModel(e(2131624144)))
        p().notifyDataSetChanged()
        showContentView()
        getCourses()
    }

    private fun getCourses() {
        // setLabelResponse must be called before lazy loading, otherwise no request is made and
        // only the summary and title rows show.
        labelResponse?.also {
            val disposable = LearnApiServiceImpl.instance
                    .getCourses(it.id, 1)
                    .subscribeOn(io.reactivex.e0.b.b())
                    .map {
                        // Numbering follows server order from 1: index 0 shows "1", index 4 shows
                        // "5".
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
                        // The start index is size minus the new count: 2 header rows plus 3
                        // courses gives start 2, count 3.
                        p().notifyItemRangeInserted(p().size.minus(it.size), it.size)
                    }
                    .compose(io.galvafen.vmodel.h.d_2.b(this))
                    .subscribe(Functions.d(), io.galvafen.rx.RxActions.printThrowable("--getCourses--"))
            disposable.addTo(a())
        }
    }

    private fun startActivity(courseId: Int) {
        // The course id travels as an Int extra under the key "data".
        b().startActivity<HomeWorkQuestionActivity>("data" to courseId)
    }

    fun setLabelResponse(labelResponse: LabelResponse) {
        this.labelResponse = labelResponse
    }
}
