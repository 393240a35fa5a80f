/*
 * Builds the learning-path detail screen for one pathId, both when the view attaches and on every
 * pull-to-refresh. Three requests run in a fixed order: path details, then nodes, then teachers.
 * Their items are collected into one list and swapped into the adapter on the main thread. Because
 * toList waits for all three sources, an error in any of them skips the whole update and only
 * prints the error. loadLearnPath also stores the path name in subtitle, and the entry item reads
 * it afterwards. That works only because the rebuild runs after every source has completed.
 */
package com.bradezo.app.viewmodel.learn.activity

import android.view.View
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.LearnApiServiceImpl
import com.bradezo.app.http.response.LearnNodeResponse
import com.bradezo.app.http.response.LearnTeacherResponse
import com.bradezo.app.item.image.DiffItem
import com.bradezo.app.viewmodel.learn.item.LearnNodeListItem
import com.bradezo.app.viewmodel.learn.item.LearnTeacherListItem
import com.bradezo.app.viewmodel.learn.item.LearnTextItem
import com.bradezo.app.viewmodel.learn.item.PathEntryItemVModel
import com.bradezo.app.viewmodel.learn.item.RecommendTagsItem
import com.bradezo.app.viewmodel.learn.item.TitleContentItem
import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.rx.RxActions
import io.galvafen.utils.util.CollectionUtils
import io.galvafen.viewmodel.base.viewmodel.BaseSmartRefreshViewModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.common.TextViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class LearnPathViewModel : BaseSmartRefreshViewModel<ActivityInterface<HfsRecyclerBinding>> {
    /**
     * Set once by the constructor and passed to all three requests; defaults to 0.
     */
    private var pathId: Int = 0
    /**
     * Written inside loadLearnPath's map on an io thread and read by createPathEntryItem on the
     * main thread after toList completes; stays empty until the first successful load.
     */
    private var subtitle: String = ""

    constructor(pathId: Int) : super() {
        this.pathId = pathId
    }

    override fun onViewAttached(view: View?) {
        // Disabled because the page is loaded in a single pass with no further pages.
        smartRefreshLayout.setEnableLoadMore(false)
        loadData()
    }

    /**
     * Binds the header built by createHeaderItem into the supplied container.
     */
    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        // 创建View
        ViewModelHelper.bind(container, this, createHeaderItem())
    }

    /**
     * A refresh re-runs the full load; finishLoading in loadData's doFinally ends the refresh
     * indicator, on success or on error.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        loadData()
    }

    override fun getBackgroundColorRes(): Int = io.galvafen.scanner.R.color.white

    private fun createHeaderItem(): BaseViewModel<*> =
            HeaderViewModel.Builder()
                    .appendCenterItem(HeaderItemViewModel.TitleItemViewModel(getString(R.string.learn)))
                    .addLeftViewModel(viewInterface
                            .activity
                            .let { HeaderItemViewModel.BackItemViewModel(it) }
                            .apply { setDrawableRes(R.drawable.ic_world) })
                    .setBackgroundRes(R.color.color_main)
                    .setShowDivider(false)
                    .build()

    /**
     * Result order: path entry item, spacer, then the loaded items, then a DiffItem. For example,
     * a path with theme, content, no tags and no conditions, one node emission and one teacher
     * emission gives 4 loaded items, so 7 adapter items in total.
     */
    private fun loadData() {
        // concat subscribes to each source only after the previous one completes, which fixes the
        // item order and runs the requests one after another rather than in parallel.
        Observable.concat(loadLearnPath(), loadNodes(), loadTeachers())
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Clearing first makes each load replace the list, so refreshing never
                    // duplicates rows.
                    adapter
                            .clear()
                    adapter
                            .add(createPathEntryItem())
                    adapter.add(createDescriptionItem())
                    adapter.addAll(it)
                    // The trailing DiffItem is added only when at least one item was loaded.
                    if (CollectionUtils.isNotEmpty(it)) adapter.add(DiffItem())

                    adapter
                            .notifyDataChanged()
                }
                .doFinally { finishLoading() }
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--loadData--"))
                .addTo(composite)
    }

    /**
     * Emits 2 to 4 items, in order: theme text, content text, optional tags, optional work
     * conditions. flatMapIterable then emits them one at a time into the concat stream.
     */
    private fun loadLearnPath(): Observable<BaseViewModel<*>> =
            LearnApiServiceImpl.instance
                    .getCoursesDetail(pathId)
                    .subscribeOn(Schedulers.io())
                    .map {
                        // Side effect that createPathEntryItem relies on later in the same load.
                        subtitle = it.name
                        val result: MutableList<BaseViewModel<*>> = mutableListOf()
                        val theme = LearnTextItem(getString(R.string.str_learn_path_theme_title), it.context)
                        // A null content is shown as an empty string rather than skipping the row.
                        val content = LearnTextItem(getString(R.string.str_learn_path_content_title), it.content ?: "")
                        result.add(theme)
                        result.add(content)
                        if (CollectionUtils.isNotEmpty(it.capability)) {
                            result.add(RecommendTagsItem(it.capability))
                        }
                        val capabilityContent = it.capabilityContent
                        // True only when the value is non-null and non-empty; for null, `null ==
                        // false` is false.
                        if (capabilityContent?.isEmpty() == false) {
                            val title = getString(R.string.str_learn_path_work_conditions_title)
                            result.add(TitleContentItem(title, capabilityContent))
                        }
                        result
                    }
                    .flatMapIterable(IdentityListFunction)

    /**
     * Returns the list unchanged so that flatMapIterable can emit each of its elements.
     */
    private object IdentityListFunction : Function<List<BaseViewModel<*>>, List<BaseViewModel<*>>> {
        override fun apply(it: List<BaseViewModel<*>>): List<BaseViewModel<*>> = it
    }

    private fun createPathEntryItem(): BaseViewModel<*> =
            PathEntryItemVModel(R.drawable.ic_path)
                    .apply {
                        // Overrides both default texts of PathEntryItemVModel.
                        value.set(getString(R.string.study_path))
                        label.set(subtitle)
                    }

    /**
     * Each emitted node list becomes one LearnNodeListItem, not one item per node.
     */
    private fun loadNodes(): Observable<BaseViewModel<*>> =
            LearnApiServiceImpl.instance
                    .getLearnNodes(pathId)
                    .subscribeOn(Schedulers.io())
                    .map(NodeListFunction)

    private object NodeListFunction : Function<List<LearnNodeResponse>, LearnNodeListItem> {
        override fun apply(it: List<LearnNodeResponse>): LearnNodeListItem = LearnNodeListItem(it)
    }

    /**
     * Produces a full-width blank strip, dp_10 high, in the page background colour with no text,
     * which separates the entry item from the loaded items.
     */
    private fun createDescriptionItem(): BaseViewModel<*> =
            TextViewModel.Builder()
                    .width(ViewGroup.LayoutParams.MATCH_PARENT)
                    .heightRes(io.galvafen.scanner.R.dimen.dp_10)
                    .backgroundResource(R.color.color_page_background)
                    .build()

    /**
     * Like loadNodes, each emitted teacher list becomes a single LearnTeacherListItem.
     */
    private fun loadTeachers(): Observable<BaseViewModel<*>> =
            LearnApiServiceImpl.instance
                    .getTeachers(pathId, "course")
                    .subscribeOn(Schedulers.io())
                    .map(TeacherListFunction)

    private object TeacherListFunction : Function<List<LearnTeacherResponse>, LearnTeacherListItem> {
        override fun apply(it: List<LearnTeacherResponse>): LearnTeacherListItem = LearnTeacherListItem(it)
    }
}
