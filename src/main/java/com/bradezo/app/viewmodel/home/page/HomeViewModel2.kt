/*
 * Builds the home feed by fetching seven sections one after another and replacing the recycler
 * adapter's contents with all the resulting item view models in one step. Each load function pairs
 * one HomeApiServiceImpl request, subscribed on the io scheduler, with a stateless mapper object
 * that wraps the response in its section item. loadData concatenates these streams, gathers every
 * item into a single list and applies it on the main thread, so the adapter never shows a partly
 * loaded feed. It runs when the view is attached and again on each pull-to-refresh, and
 * finishLoading is called whenever the chain ends.
 */
package com.bradezo.app.viewmodel.home.page

import com.bradezo.app.R
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradezo.app.http.api.impl.HomeApiServiceImpl
import com.bradezo.app.http.response.HomeBannerResponse
import com.bradezo.app.http.response.HomeLearnClockResponse
import com.bradezo.app.http.response.HomeQuotationResponse
import com.bradezo.app.http.response.HomeRecentCourseResponse
import com.bradezo.app.http.response.HomeRecommendResponse
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.http.response.NumberResponse
import com.bradezo.app.item.image.DiffItem
import com.bradezo.app.viewmodel.home.item.BannerItemVModel
import com.bradezo.app.viewmodel.home.item.HomeClockItemVModel
import com.bradezo.app.viewmodel.home.item.HighlightedTextItem
import com.bradezo.app.viewmodel.home.item.QuotationItem
import com.bradezo.app.viewmodel.home.item.RecentCoursesSection
import com.bradezo.app.viewmodel.home.item.RecommendSectionItem
import com.bradezo.app.viewmodel.home.item.SpecialSection
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.utils.util.CollectionUtils
import io.galvafen.viewmodel.base.viewmodel.BaseSmartRefreshViewModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class HomeViewModel2 : BaseSmartRefreshViewModel<ViewInterface<HfsRecyclerBinding>>() {

    /**
     * Each mapper is a singleton that wraps one response, or one list of responses, in the
     * matching item view model. The load functions return the result as BaseViewModel<*>, so all
     * seven streams can be concatenated together.
     */
    private object BannerMapper : Function<List<HomeBannerResponse>, BannerItemVModel> {
        override fun apply(it: List<HomeBannerResponse>) = BannerItemVModel(it)
    }

    private object RecommendMapper : Function<List<HomeRecommendResponse>, RecommendSectionItem> {
        override fun apply(it: List<HomeRecommendResponse>) = RecommendSectionItem(it)
    }

    private object QuotationMapper : Function<HomeQuotationResponse, QuotationItem> {
        override fun apply(t: HomeQuotationResponse) = QuotationItem(t)
    }

    private object LabelMapper : Function<List<LabelResponse>, SpecialSection> {
        override fun apply(t: List<LabelResponse>) = SpecialSection(t)
    }

    private object StatisticsMapper : Function<NumberResponse, HighlightedTextItem> {
        override fun apply(it: NumberResponse) = HighlightedTextItem(it)
    }

    private object ClockMapper : Function<List<HomeLearnClockResponse>, HomeClockItemVModel> {
        override fun apply(t: List<HomeLearnClockResponse>) = HomeClockItemVModel(t)
    }

    private object RecentCourseMapper : Function<List<HomeRecentCourseResponse>, RecentCoursesSection> {
        override fun apply(t: List<HomeRecentCourseResponse>) = RecentCoursesSection(t)
    }

    override fun getBackgroundColorRes(): Int = R.color.color_page_background

    override fun onViewAttached(view: View?) {
        // Load-more is switched off before the first load because loadData fetches the whole feed
        // at once and never pages.
        smartRefreshLayout.setEnableLoadMore(false)
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // super runs first, then the same full reload as on attach; nothing from the previous load
        // is kept.
        super.onRefresh(refreshLayout)
        loadData()
    }

    private fun loadBanners(): Observable<BaseViewModel<*>> {
        return HomeApiServiceImpl.instance
            .fetchHomeBanner()
            .subscribeOn(Schedulers.io())
            .map(BannerMapper)
    }

    private fun loadRecommends(): Observable<BaseViewModel<*>> {
        return HomeApiServiceImpl.instance
            .fetchHomeRecommend()
            .subscribeOn(Schedulers.io())
            .map(RecommendMapper)
    }

    private fun loadQuotation(): Observable<BaseViewModel<*>> {
        return HomeApiServiceImpl.instance
            .fetchHomeQuotation()
            .subscribeOn(Schedulers.io())
            .map(QuotationMapper)
    }

    private fun loadLabels(): Observable<BaseViewModel<*>> {
        return HomeApiServiceImpl.instance
            .fetchLabels(3)
            .subscribeOn(Schedulers.io())
            .map(LabelMapper)
    }

    private fun loadStatistics(): Observable<BaseViewModel<*>> {
        return HomeApiServiceImpl.instance
            .fetchCustomNumber()
            .subscribeOn(Schedulers.io())
            .map(StatisticsMapper)
    }

    private fun loadClock(): Observable<BaseViewModel<*>> {
        return HomeApiServiceImpl.instance
            .fetchLearnClock()
            .subscribeOn(Schedulers.io())
            .map(ClockMapper)
    }

    private fun loadRecentCourses(): Observable<BaseViewModel<*>> {
        return HomeApiServiceImpl.instance
            .fetchRecentCourse()
            .subscribeOn(Schedulers.io())
            .map(RecentCourseMapper)
    }

    private fun loadData() {
        // concatArray subscribes to each source only after the previous one completes, so the
        // requests run in sequence and the items keep this order: banners, recommends, statistics,
        // clock, recent courses, quotation, labels. If any source errors, the whole chain errors,
        // toList emits nothing and the adapter keeps its previous items. doFinally still calls
        // finishLoading on success, error or disposal.
        val loadingDisposable = Observable.concatArray(
            loadBanners(),
            loadRecommends(),
            loadStatistics(),
            loadClock(),
            loadRecentCourses(),
            loadQuotation(),
            loadLabels()
        )
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Clearing before adding makes each reload replace the list rather than append to
                // it.
                adapter.clear()
                adapter.addAll(it)
                // If every source completes without emitting, the list is empty and the adapter
                // gets a single DiffItem instead of no items at all.
                if (CollectionUtils.isEmpty(it)) {
                    adapter.add(DiffItem())
                }
                // The adapter is notified only once, after the clear and all additions.
                adapter.notifyDataChanged()
            }
            .doFinally { finishLoading() }
            .compose(RxViewModelLifecycle.bindViewModel<MutableList<BaseViewModel<*>>>(this))
            .subscribe(
                Functions.emptyConsumer(),
                RxActions.printThrowable("--loadData--")
            )
        // The subscription is bound to the view model lifecycle by the compose step above and is
        // also held in composite, like every other subscription here.
        loadingDisposable.addTo(composite)
    }
}
