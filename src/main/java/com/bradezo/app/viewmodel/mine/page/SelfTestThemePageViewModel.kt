package com.bradezo.app.viewmodel.mine.page

import android.view.View

import com.bradezo.app.http.api.impl.LearnApiServiceImpl
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.view.mine.activity.SelfTestQuestionActivity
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

class SelfTestThemePageViewModel : BaseLazyHFSRecyclerVModel<e_2<m>>() {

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
        // Appends without clearing, so an empty list here depends on lazyLoadBefore having run
        // first.
        p().add(LabelSummaryViewModel(labelResponse))
        p().add(LabelTitleItemVModel(e(2131624356)))
        p().notifyDataSetChanged()
        showContentView()
        getCourses()
    }

    private fun getCourses() {
        // A null label skips the request, leaving only the summary and title rows.
        labelResponse?.also {
            val disposable = LearnApiServiceImpl.instance
                    .getCourses(it.id, 2)
                    .subscribeOn(io.reactivex.e0.b.b())
                    .map {
                        // Subtitles count from 1 in server order: index 0 shows "1".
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
                        // Courses land after the header rows: 2 rows plus 4 courses gives size 6,
                        // start 2, count 4.
                        p().notifyItemRangeInserted(p().size.minus(it.size), it.size)
                    }
                    .compose(io.galvafen.vmodel.h.d_2.b(this))
                    .subscribe(Functions.d(), io.galvafen.rx.RxActions.printThrowable("--getCourses--"))
            disposable.addTo(a())
        }
    }

    private fun startActivity(courseId: Int) {
        // The course id travels as an Int extra under the key "data".
        b().startActivity<SelfTestQuestionActivity>("data" to courseId)
    }

    fun setLabelResponse(labelResponse: LabelResponse) {
        this.labelResponse = labelResponse
    }
}
