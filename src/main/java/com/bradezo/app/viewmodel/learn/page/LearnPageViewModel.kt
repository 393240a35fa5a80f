/*
 * Builds the learn home page as a single list: a path entry item, then a recommended-courses
 * section, then a section of labels. Each section is fetched from HomeApiServiceImpl on an IO
 * thread, turned into item view models and given a title row only when it has items. loadLearnList
 * joins both sections and replaces the adapter contents on the main thread. It runs when the view
 * attaches and again on every pull-to-refresh.
 */
package com.bradezo.app.viewmodel.learn.page

import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.HomeApiServiceImpl
import com.bradezo.app.http.response.HomeRecommendResponse
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.item.image.DiffItem
import com.bradezo.app.viewmodel.learn.item.LabelItemVModel
import com.bradezo.app.viewmodel.learn.item.PathEntryItemVModel
import com.bradezo.app.viewmodel.learn.item.RecommendItemVModel
import com.bradezo.app.viewmodel.learn.item.SectionTitleItem
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxFilter
import io.galvafen.viewmodel.base.viewmodel.BaseSmartRefreshViewModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo

class LearnPageViewModel : BaseSmartRefreshViewModel<ViewInterface<HfsRecyclerBinding>>() {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // The super call runs first and is followed by a full reload. Nothing is appended, because
        // loadLearnList clears the adapter before it adds the new rows.
        loadLearnList()
    }

    override fun onViewAttached(view: View?) {
        // Only pull-to-refresh stays on; both sections arrive complete in one pass, so there is
        // nothing to page.
        smartRefreshLayout.setEnableLoadMore(false)
        loadLearnList()
    }

    override fun getBackgroundColorRes(): Int {
        return io.galvafen.scanner.R.color.white
    }

    /**
     * For example, 3 recommendations and 2 labels give 9 rows: path entry, title, 3
     * recommendations, title, 2 labels, DiffItem.
     */
    private fun loadLearnList() {
        // concatArray subscribes to the recommend request first and the label request only after
        // it completes, so recommend items always come first. toList waits for both. An error in
        // either one leaves the list unchanged, but doFinally still calls showContentView().
        val provider = Observable.concatArray(loadRecommendSection(), loadLabelSection())
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { models ->
                adapter.clear()
                // The path entry is added even when both sections are empty, so the page never
                // shows no rows at all.
                adapter.add(PathEntryItemVModel(R.drawable.ic_path_entry))
                adapter.addAll(models)
                // The trailing DiffItem is added only if at least one section produced rows.
                if (io.galvafen.utils.util.CollectionUtils.isNotEmpty(models)) adapter.add(DiffItem())
                adapter.notifyDataChanged()

            }
            .doFinally { showContentView() }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe({}, io.galvafen.rx.RxActions.printThrowable("--getLearnList--"))

        provider.addTo(composite)
    }

    /**
     * @desc 学习模块：获取推荐课程模块
     */
    private fun loadRecommendSection(): Observable<io.galvafen.vmodel.BaseViewModel<*>> {
        // The request emits the whole list at once. flatMapIterable splits it into single
        // responses, and toList gathers the mapped items back into one mutable list so the title
        // can go at index 0.
        return HomeApiServiceImpl.instance.fetchLearnPlanRecommend()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMapIterable(RecommendResponseListIdentity)
            .map { createRecommendItem(it) }
            .toList()
            .toObservable()
            .map { vModels ->
                if (io.galvafen.utils.util.CollectionUtils.isNotEmpty(vModels)) {
                    val title = getString(R.string.str_learn_plan_recemmend)
                    // The title is inserted only when the list is non-empty, so a section with no
                    // items takes no space at all.
                    vModels.add(0, SectionTitleItem(R.drawable.ic_recommend, title))
                }
                vModels
            }
            .flatMapIterable(RecommendViewModelListIdentity)
            .compose(RxFilter.filterNotNull())
    }

    private fun createRecommendItem(response: HomeRecommendResponse): io.galvafen.vmodel.BaseViewModel<*> {
        return RecommendItemVModel(response)
    }

    private fun createLabelItem(response: LabelResponse): io.galvafen.vmodel.BaseViewModel<*> {
        return LabelItemVModel(response)
    }

    /**
     * @desc 学习模块：按标签获取学习路径
     */
    private fun loadLabelSection(): Observable<io.galvafen.vmodel.BaseViewModel<*>> {
        // Goes through the same steps as loadRecommendSection, with label responses and the path
        // title and icon. The argument 1 is passed to the service as it stands.
        return HomeApiServiceImpl.instance.fetchLabels(1)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMapIterable(LabelResponseListIdentity)
            .map { createLabelItem(it) }
            .toList()
            .toObservable()
            .map { vModels ->
                if (io.galvafen.utils.util.CollectionUtils.isNotEmpty(vModels)) {
                    val title = getString(R.string.str_learn_path_title)
                    vModels.add(0, SectionTitleItem(R.drawable.ic_learn, title))
                }
                vModels
            }
            .flatMapIterable(LabelViewModelListIdentity)
            .compose(RxFilter.filterNotNull())
    }

    /**
     * These identity Function objects give flatMapIterable an explicit List-to-Iterable mapping
     * for each element type.
     */
    private object LabelResponseListIdentity :
        Function<List<LabelResponse>, List<LabelResponse>> {
        override fun apply(it: List<LabelResponse>): List<LabelResponse> {
            return it
        }
    }

    private object LabelViewModelListIdentity :
        Function<List<io.galvafen.vmodel.BaseViewModel<*>>, List<io.galvafen.vmodel.BaseViewModel<*>>> {
        override fun apply(it: List<io.galvafen.vmodel.BaseViewModel<*>>): List<io.galvafen.vmodel.BaseViewModel<*>> {
            return it
        }
    }

    private object RecommendResponseListIdentity :
        Function<List<HomeRecommendResponse>, List<HomeRecommendResponse>> {
        override fun apply(it: List<HomeRecommendResponse>): List<HomeRecommendResponse> {
            return it
        }
    }

    private object RecommendViewModelListIdentity :
        Function<List<io.galvafen.vmodel.BaseViewModel<*>>, List<io.galvafen.vmodel.BaseViewModel<*>>> {
        override fun apply(it: List<io.galvafen.vmodel.BaseViewModel<*>>): List<io.galvafen.vmodel.BaseViewModel<*>> {
            return it
        }
    }
}
