package com.bradezo.app.viewmodel.learn.activity

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.PagerLayoutBinding
import com.bradezo.app.http.api.impl.SearchApiServiceImpl
import com.bradezo.app.viewmodel.general.item.ItemSearchHeaderVModel
import com.bradezo.app.viewmodel.learn.item.SimpleTitleItem
import com.bradezo.app.viewmodel.learn.page.CourseResultPageViewModel
import com.bradezo.app.viewmodel.learn.page.SectionResultPageViewModel
import io.galvafen.rx.RxActions
import io.galvafen.viewmodel.common.e_2
import io.galvafen.viewmodel.common.o
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

class LearnSearchVModel : io.galvafen.vmodel.a<io.galvafen.library.g.e.a<PagerLayoutBinding>>() {

    /**
     * Tab order must match the page order in createViewPagerVModel: courses first, then sections.
     */
    private val tabTitles = listOf(e(R.string.text_courses), e(R.string.text_sections))

    private val coursesViewModel: CourseResultPageViewModel by lazy {
        CourseResultPageViewModel()
    }

    private val sectionViewModel: SectionResultPageViewModel by lazy {
        SectionResultPageViewModel()
    }

    private val viewPagerVModel: e_2 by lazy {
        createViewPagerVModel()
    }

    override fun a(view: View?) {
        bindItemViewModel()
        // Tabs stay hidden until a search returns a response.
        setTabLayoutVisible(false)
    }

    private fun bindItemViewModel() {
        val itemVModel = ItemSearchHeaderVModel()
        itemVModel.cancelAction = {
            io.galvafen.utils.util.KeyboardHelper.hideSoftKeyboard(itemVModel.b())
            h().activity.finish()
        }
        itemVModel.searchAction = { search(it) }
        // Editing the query drops the previous results and hides the tabs until the next search.
        itemVModel.inputAction = { resetResults() }
        itemVModel.clearAction = {
            itemVModel.query.set("")
            resetResults()
        }
        io.galvafen.vmodel.e_2.a(h().binding.frameContainer, this, itemVModel)
        io.galvafen.vmodel.e_2.a(h().binding.reuseViewPager, this, viewPagerVModel)
        val tabVModel = buildTabLayout(tabTitles)
        io.galvafen.vmodel.e_2.a(h().binding.includeTablayout, this, tabVModel)
    }

    private fun search(query: String?) {
        // A null or empty query only clears results; no request is sent.
        if (query.isNullOrEmpty()) {
            resetResults()
            return
        }
        SearchApiServiceImpl
                .get()
                .search2(query!!)
                .subscribeOn(io.reactivex.e0.b.b())
                .doOnSubscribe {
                    io.galvafen.viewmodel.d.a.a(b(), R.string.loading)
                }
                .observeOn(io.reactivex.y.b.a.a())
                .doOnNext {
                    // Both pages get the same query, each with its own part of the response.
                    coursesViewModel.updateLearnResult(it.courses, query)
                    sectionViewModel.updateLearnResult(it.sections, query)
                    // Tabs are shown only once a response arrives, so a failed search leaves them
                    // hidden.
                    setTabLayoutVisible(true)
                    io.galvafen.viewmodel.d.a.a()
                }
                .compose(io.galvafen.vmodel.h.d_2.b(this))
                .subscribe(Functions.d(), RxActions.printThrowable())
                .addTo(a())
    }

    /**
     * reset last search result
     */
    private fun resetResults() {
        coursesViewModel.reset()
        sectionViewModel.reset()
        setTabLayoutVisible(false)
    }

    /**
     * tab layout visible control
     */
    private fun setTabLayoutVisible(visible: Boolean) {
        h().binding.includeTablayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * build tab layout
     */
    private fun buildTabLayout(titles: List<String>): o {
        val builder = o.a(this)
        // One tab per title, in list order, paired by position with the pages of viewPagerVModel.
        titles.forEach {
            builder.a(SimpleTitleItem(it))
        }
        builder.a(intArrayOf(a(R.color.white)))
        builder.b(false)
        builder.d(b(R.dimen.dp_30))
        builder.b(b(R.dimen.font_13))
        builder.a(true)
        builder.c(b(R.dimen.dp_2))
        builder.c(true)
        builder.d(true)
        builder.a(a(R.color.colorAccent))
        builder.e(2131427510)
        // This is the same lazily created pager model bound in bindItemViewModel, so the tabs and
        // the shown pages share one instance.
        builder.a(viewPagerVModel.p())
        return builder.a()
    }

    private fun createViewPagerVModel(): e_2 {
        return e_2(listOf(coursesViewModel, sectionViewModel))
    }

    override fun getItemLayoutId(): Int = R.layout.fragment_pager_layout
}
