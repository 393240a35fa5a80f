/*
 * Drives a screen of swipeable learning cards, one page per card role, with pinned cards placed
 * first. Loading runs as a chain on the main thread: the pinned ids are fetched into selectedIds,
 * then the card roles into nodeList, then the course content, which is split across the roles,
 * sorted and shown in a new pager with a page indicator. A toggle on any page sends the current
 * set of pinned ids back to the server. After a pause, onResume clears the lists, remembers the
 * card on screen and runs the chain again so that card is selected again.
 */
package com.bradezo.app.viewmodel.home.page

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.galvafen.banner.view.IndicatorView
import com.bradezo.app.R
import com.bradezo.app.databinding.ThreeFrameBinding
import com.bradezo.app.http.api.impl.LearnApiServiceImpl
import com.bradezo.app.http.request.UpdateWeightRequest
import com.bradezo.app.http.request.WeightLabel
import com.bradezo.app.http.response.CardRoleResponse
import com.bradezo.app.http.response.CustomWeightResponse
import com.bradezo.app.http.response.CustomizationResponse
import com.bradezo.app.http.response.Label
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.home.item.LearnCardPageItemVModel
import io.galvafen.viewmodel.common.ViewPagerViewModel
import io.galvafen.viewmodel.common.IndicatorViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions

class LearnCardVModel: io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ActivityInterface<ThreeFrameBinding>>() {
    /**
     * Built on first use; its left button finishes the hosting activity.
     */
    private val headerVModel by lazy {
        GeneralHeaderViewModel().apply {
            titleText.set(getString(R.string.text_title_learn_cards))
            leftVisible.set(true)
            rightVisible.set(false)
            setLeftButtonClickCallback {
                this@LearnCardVModel.viewInterface.activity.finish()
            }
        }
    }

    /**
     * Replaced on every showPages call; reloadPages checks isInitialized to tell whether pages
     * have been shown yet.
     */
    private lateinit var pagerVModel: ViewPagerViewModel

    private lateinit var indicatorViewModel: IndicatorViewModel

    /**
     * Holds how many pinned ids the last load returned.
     */
    private var cardCount = 0

    override fun getItemLayoutId(): Int = R.layout.activity_learn_card

    // Set once the screen has been paused, so the pages are rebuilt when it comes back
    private var pendingReload = false

    /**
     * Card role that was on screen when a reload started; findCurrentNodeIndex uses it to reopen
     * that page, and null means the first page.
     */
    private var currentNode: CardRoleResponse? = null

    private val nodeList = arrayListOf<CardRoleResponse>()
    private val pageItems = arrayListOf<LearnCardPageItemVModel>()
    /**
     * Pinned card ids in server order; sortPageItems uses their positions to order the pinned
     * pages.
     */
    private val selectedIds = arrayListOf<Int>()

    override fun onViewAttached(view: View?) {
        bindHeader()
        // Hidden only by HideLoadingAction at the end of loadNodeContentData.
        io.galvafen.viewmodel.helper.LoadingDialogHelper.showLoading(context, getString(R.string.loading))
        // Pinned ids must load first, because distributeContent reads selectedIds to mark each
        // role as pinned.
        loadSelectedIds()
    }

    override fun onResume() {
        super.onResume()
        if (pendingReload) {
            reloadPages()
        }
    }

    override fun onPause() {
        super.onPause()
        pendingReload = true
    }

    private fun bindHeader() {
        viewInterface.binding.leftFrame.let {
            io.galvafen.vmodel.ViewModelHelper.bind(it, this, headerVModel)
        }
    }

    private fun loadNodeList() {
        LearnApiServiceImpl.instance.getCustomLabel().subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Appends without clearing, so reloadPages empties nodeList before it starts the
                // chain again.
                nodeList.addAll(it)
                loadNodeContentData()
            }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--invite--"))
            .also { composite.add(it) }
    }

    private fun loadSelectedIds() {
        // The response's label list is flattened, mapped to ids and collected into one list, so
        // doOnNext runs once with every id; null ids are dropped before they reach selectedIds.
        LearnApiServiceImpl.instance.getCustomWeight().subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(CardsExtractor)
            .flatMapIterable(NodeListIdentity)
            .map(NodeIdMapper)
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { selectedIds.addAll(it.filterNotNull());cardCount = selectedIds.size;loadNodeList() }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--invite--"))
            .also { composite.add(it) }
    }

    /**
     * Last step of the chain; its doFinally hides the loading dialog whether the request
     * completes, fails or is disposed.
     */
    private fun loadNodeContentData() {
        LearnApiServiceImpl.instance.getCustomizationList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { distributeContent(it) }
            .doFinally(HideLoadingAction)
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--loadNodeContentData--"))
            .also { composite.add(it) }
    }

    private object HideLoadingAction: Action {
        override fun run() {
            io.galvafen.viewmodel.helper.LoadingDialogHelper.hideLoading()
        }
    }

    private object NodeIdMapper: Function<Label, Int?> {
        override fun apply(it: Label): Int? = it.id
    }

    /**
     * flatMapIterable needs a function that returns an Iterable, so the list is passed through
     * unchanged and each Label is emitted on its own.
     */
    private object NodeListIdentity: Function<List<Label>, List<Label>> {
        override fun apply(it: List<Label>): List<Label> {
            return it
        }
    }

    private object CardsExtractor: Function<CustomWeightResponse, List<Label>> {
        override fun apply(it: CustomWeightResponse): List<Label>? = it.label
    }

    private fun reloadPages() {
        // pendingReload is only reset when no pager exists yet. Once pages are shown, every later
        // onResume() call reloads them.
        if (this::pagerVModel.isInitialized) {
            pageItems.clear()
            nodeList.clear()
            selectedIds.clear()

            // Reads the card role of the page the ViewPager shows; a page that is not a
            // LearnCardPageItemVModel gives null, so the reload opens on the first page.
            currentNode = pagerVModel.getPageAdapter().getViewModel(pagerVModel.viewPager.currentItem).let {
                (it as? LearnCardPageItemVModel)?.let { vModel ->
                    vModel.firstVisiblePosition
                    vModel.cardRole
                }
            }
            loadSelectedIds()
        } else {
            pendingReload = false
        }
    }

    // Pinned cards come first, ordered as in selectedIds, followed by the others
    private fun sortPageItems() {
        // Example: with selectedIds [7, 3] and pinned pages for 3 then 7 in node order, topItems
        // becomes [7, 3], followed by the unpinned pages in their node order.
        val others = pageItems.filterNot { it.cardRole.isTop }
        val topItems = pageItems.filter { it.cardRole.isTop }.toMutableList()

        val ordered = pageItems.filter { it.cardRole.isTop }
        ordered.forEach {
            // The placement only works when selectedIds holds exactly the pinned ids, so that each
            // indexOf result falls inside topItems.
            topItems[selectedIds.indexOf(it.cardRole.id)] = it
        }

        pageItems.clear()
        pageItems.addAll(topItems)
        pageItems.addAll(others)
    }

    private fun distributeContent(items: List<CustomizationResponse>) {
        nodeList.forEach { node ->
            node.isTop = isCardSelected(node)
            val filtered = arrayListOf<CustomizationResponse>()
            for (item in items) {
                // Stops once as many items as the role lists have been found. With courseIds [4,
                // 9] and items 9, 2, 4, 5 it collects 9 and 4 in the order of items and skips 5;
                // when courseIds is null the limit is 0 and the role gets an empty list.
                if (filtered.size == node.courseIds?.size ?: 0) {
                    break
                }
                if (node.courseIds?.contains(item.id) == true) {
                    filtered.add(item)
                }
            }
            addCardPageData(node, filtered)
        }

        sortPageItems()
        showPages(pageItems, findCurrentNodeIndex())
    }

    /**
     * Returns the position of the page whose card role id matches currentNode, or 0 when none
     * matches or no card was remembered.
     */
    private fun findCurrentNodeIndex(): Int {
        if (currentNode == null) {
            return 0
        }
        pageItems.forEachIndexed { index, item ->
            if (item.cardRole.id == currentNode?.id) {
                return index
            }
        }
        return 0
    }

    private fun addCardPageData(node: CardRoleResponse, list: java.util.ArrayList<CustomizationResponse>) {
        if (node.isTop) {
            // Each page reports its toggle through this callback, which builds and sends the new
            // pinned set.
            pageItems.add(LearnCardPageItemVModel(node, list) { selected, vModel ->
                onItemWeightChanged(selected, vModel)
            })
        } else {
            pageItems.add(LearnCardPageItemVModel(node, list) { selected, vModel ->
                onItemWeightChanged(selected, vModel)
            })
        }
    }

    private fun isCardSelected(node: CardRoleResponse) = selectedIds.contains(node.id)

    // Sends the ids of all pinned cards, the changed card first
    private fun onItemWeightChanged(selected: Boolean, vModel: LearnCardPageItemVModel) {
        // Example: pages A (pinned, id 1), B (pinned, id 2) and C (not pinned), with B changed,
        // give labels [2, 1]. An unpinned changed card is left out, and the rest follow in page
        // order.
        val labels = arrayListOf<WeightLabel>()
        if (vModel.cardRole.isTop) {
            labels.add(WeightLabel(vModel.cardRole.id))
        }
        var list = pageItems.filter { it != vModel }
        list.forEach {
            if (it.cardRole.isTop) {
                labels.add(WeightLabel(it.cardRole.id))
            }
        }
        updateCustomWeight(
            UpdateWeightRequest(
                labels = labels
            ), selected, vModel)
    }

    private fun updateCustomWeight(request: UpdateWeightRequest, selected: Boolean, vmodel: LearnCardPageItemVModel) {
        // The response is ignored and errors are only printed, so local page order is not rebuilt
        // after the update.
        LearnApiServiceImpl.instance.updateCustomWeight(request).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--updateCustomWeight--"))
            .also { composite.add(it) }
    }

    /**
     * Turning off clipping to children and padding lets neighbouring pages draw into the 12dp left
     * and 28dp right padding, so the edges of the next and previous cards stay visible.
     */
    private fun createPagerViewModel(aList: List<LearnCardPageItemVModel>): ViewPagerViewModel {
        return ViewPagerViewModel(aList).apply {
            setSmoothScroll(true)
            setPageMargin2(this@LearnCardVModel.getDimensionPixelOffset(R.dimen.dp_12))
            setClipChildren2(false)
            setClipToPadding2(false)
            setPaddingLeft(this@LearnCardVModel.getDimensionPixelOffset(R.dimen.dp_12))
            setPaddingRight(this@LearnCardVModel.getDimensionPixelOffset(R.dimen.dp_28))
        }
    }

    private fun showPages(list: List<LearnCardPageItemVModel>, currentNodeIndex: Int) {
        // Both frames are emptied first, so repeated loads replace the pager and indicator instead
        // of adding another one.
        viewInterface.binding.rightFrame.removeAllViews()
        viewInterface.binding.centerFrame.removeAllViews()
        pagerVModel = this.createPagerViewModel(list)
        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.rightFrame, this, pagerVModel)

        indicatorViewModel = this.createIndicatorViewModel(list.size)
        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.centerFrame, this, indicatorViewModel)
        // Pager and indicator are both set to the same index, so they agree before the page change
        // listener takes over.
        pagerVModel.selectItem(currentNodeIndex)

        indicatorViewModel.getIndicatorView().setSelectedPosition(currentNodeIndex)

        // The listener is added to the newly created ViewPager, keeping the indicator in step with
        // swipes.
        bindPageChangeListener()
    }

    private fun bindPageChangeListener() {
        pagerVModel.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(page: Int, pageOffset: Float, pageOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                indicatorViewModel.getIndicatorView().setSelectedPosition(position)
            }
        })
    }

    private fun createIndicatorViewModel(size: Int): IndicatorViewModel {
        // One indicator dot per page, with the selected dot drawn in the given colour.
        val selectedColor = io.galvafen.utils.helper.ResHelper.getColor(R.color.color_565b68)
        val builder = IndicatorView.builder()
        builder.count(size)
        builder.indicatorRes(R.drawable.shape_indicator_fill)
        builder.selectedColor(selectedColor)
        return IndicatorViewModel(builder)
    }

}
