/*
 * Runs a search screen with a query header, a hidden tab strip, and a two-page view pager that
 * shows course and section results. The header's actions drive everything: submitting a query
 * fetches results and fills both pages, while typing or clearing empties both pages and hides the
 * tabs. The pager and its pages are built lazily on first use, and the tab layout is bound to that
 * pager. The tabs stay hidden until a search returns.
 */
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
import io.galvafen.viewmodel.common.ViewPagerViewModel
import io.galvafen.viewmodel.common.TabPagerViewModel
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

class LearnSearchVModel : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ActivityInterface<PagerLayoutBinding>>() {

    /**
     * The title order matches the page order in createViewPagerVModel: courses first, then
     * sections.
     */
    private val tabTitles = listOf(getString(R.string.text_courses), getString(R.string.text_sections))

    private val coursesViewModel: CourseResultPageViewModel by lazy {
        CourseResultPageViewModel()
    }

    private val sectionViewModel: SectionResultPageViewModel by lazy {
        SectionResultPageViewModel()
    }

    /**
     * The pager is built on first access, which also creates both result pages.
     */
    private val viewPagerVModel: ViewPagerViewModel by lazy {
        createViewPagerVModel()
    }

    override fun onViewAttached(view: View?) {
        bindItemViewModel()
        // The tabs are hidden until the first search result arrives.
        setTabLayoutVisible(false)
    }

    private fun bindItemViewModel() {
        val itemVModel = ItemSearchHeaderVModel()
        itemVModel.setCancelAction {
            // The keyboard is hidden before the activity is finished.
            io.galvafen.utils.util.KeyboardHelper.hideSoftKeyboard(itemVModel.context)
            viewInterface.activity.finish()
        }
        itemVModel.setSearchAction { search(it) }
        // Any edit to the query clears the previous results, so the old results never sit under a
        // changed query.
        itemVModel.setInputAction { resetResults() }
        itemVModel.setClearAction {
            // The query field is emptied first, then both pages are reset.
            itemVModel.getQuery().set("")
            resetResults()
        }
        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.frameContainer, this, itemVModel)
        // The pager is bound before the tab layout is built, because buildTabLayout attaches the
        // tabs to this pager.
        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.reuseViewPager, this, viewPagerVModel)
        val tabVModel = buildTabLayout(tabTitles)
        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.linearContainer, this, tabVModel)
    }

    private fun search(query: String?) {
        // A null or empty query does not send a request. It only clears the results.
        if (query.isNullOrEmpty()) {
            resetResults()
            return
        }
        SearchApiServiceImpl
                .get()
                .search2(query!!)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe {
                    io.galvafen.viewmodel.helper.LoadingDialogHelper.showLoading(context, R.string.loading)
                }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext {
                    // Both pages get the same response and the query, each page taking its own
                    // part of the result.
                    coursesViewModel.updateLearnResult(it.courses, query)
                    sectionViewModel.updateLearnResult(it.sections, query)
                    // The tabs become visible only once results have been delivered.
                    setTabLayoutVisible(true)
                    io.galvafen.viewmodel.helper.LoadingDialogHelper.hideLoading()
                }
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
                .addTo(composite)
    }

    /**
     * reset last search result
     */
    private fun resetResults() {
        // Both pages are reset together, so the two tabs never show results from different
        // queries.
        coursesViewModel.reset()
        sectionViewModel.reset()
        setTabLayoutVisible(false)
    }

    /**
     * tab layout visible control
     */
    private fun setTabLayoutVisible(visible: Boolean) {
        viewInterface.binding.linearContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * build tab layout
     */
    private fun buildTabLayout(titles: List<String>): TabPagerViewModel {
        val builder = TabPagerViewModel.Builder(this)
        titles.forEach {
            builder.addTabItem(SimpleTitleItem(it))
        }
        // A single text colour is used for every tab.
        builder.textColors(intArrayOf(getColor(R.color.white)))
        builder.isScrollable(false)
        builder.tabHeight(getDimensionPixelOffset(R.dimen.dp_30))
        builder.textSize(getDimensionPixelOffset(R.dimen.font_13))
        builder.isEqualWidth(true)
        builder.indicatorHeight(getDimensionPixelOffset(R.dimen.dp_2))
        builder.showIndicator(true)
        builder.isShowDividerLine(true)
        builder.indicatorColor(getColor(R.color.colorAccent))
        builder.tabLayoutRes(R.layout.item_search_tab_layout)
        // This ties tab selection to the pager that createViewPagerVModel built, so the courses
        // tab maps to page 0 and the sections tab to page 1.
        builder.bindTabLayout(viewPagerVModel.getViewPager())
        return builder.build()
    }

    private fun createViewPagerVModel(): ViewPagerViewModel {
        return ViewPagerViewModel(listOf(coursesViewModel, sectionViewModel))
    }

    override fun getItemLayoutId(): Int = R.layout.activity_learn_search
}
