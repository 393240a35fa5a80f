/*
 * Builds an invite-poster screen as a three-column grid list. When the view attaches, it fetches
 * the posters, wraps each one in an InviteCardViewModel and fills the adapter with a banner pager,
 * a page indicator, a divider line and three share/save entries. The pager's page-change callback
 * moves the indicator. The share and save actions both render the current poster's contentLayout
 * into a bitmap, which is then sent to a WeChat share method or saved locally. itemPagerVModel and
 * indicatorViewModel are set in the same step that adds the share and save entries to the adapter.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvafen.banner.view.IndicatorView
import com.bradezo.app.R
import com.bradezo.app.helper.FileHelper
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.viewmodel.mine.item.ItemPosterHeader
import com.bradezo.app.viewmodel.mine.item.ItemPosterLineVModel
import com.bradezo.app.viewmodel.mine.item.InviteCardViewModel
import com.bradezo.app.viewmodel.mine.item.TitleItemViewModel
import com.bradezo.app.viewmodel.mine.item.BannerPagerViewModel

import io.galvafen.factory.GGFactory
import io.galvafen.log.Logger
import io.galvafen.viewmodel.base.viewmodel.BaseHFSRecyclerVModel
import io.galvafen.viewmodel.binding.SimpleActivityBinding
import io.galvafen.viewmodel.common.IndicatorViewModel
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 *  邀请海报
 */
class PosterViewModel : BaseHFSRecyclerVModel<io.galvafen.library.ui.view.ActivityInterface<SimpleActivityBinding>>() {
    private lateinit var itemPagerVModel: BannerPagerViewModel
    private lateinit var indicatorViewModel: IndicatorViewModel

    /**
     * Created once and handed to the grid in createRecyclerViewModel, where it decides which rows
     * span all three columns.
     */
    private val spanSizeLookup = PosterSpanSizeLookup()

    /**
     * The order here is the order the entries are added after the divider: WeChat chat (type 0),
     * friends circle (type 1), then save.
     */
    private val shaderList: List<TitleItemViewModel> = listOf(
            TitleItemViewModel(getString(R.string.str_mine_poster_wechat), R.drawable.ic_share_wechat) {
                shareWeChat()
            },
            TitleItemViewModel(getString(R.string.str_mine_poster_friend), R.drawable.ic_share_wechat_friends) {
                shareCircle()
            },
            TitleItemViewModel(getString(R.string.str_mine_poster_save), R.drawable.ic_share_save) {
                saveImage()
            }
    )

    /**
     * 加载海报列表
     */
    private fun loadPosterList() {
        // The fetch runs on the io scheduler. Each element is then mapped to a card on the main
        // thread, and the cards are collected into one list, so initContentItem runs once with all
        // of them. Errors are only printed.
        MineApi
                .getPosterList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapIterable { it }
                .map { InviteCardViewModel(it) }
                .toList()
                .toObservable()
                .doOnNext {
                    initContentItem(it)
                }
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getPoster--"))
                .addTo(composite)
    }

    /** Save current poster.*/
    private fun saveImage() {
        // getOrNull returns early when there are no posters or currentPage is out of range, for
        // example currentPage 2 with two posters.
        val viewModel = itemPagerVModel.list.getOrNull(itemPagerVModel.currentPage) ?: return

        val bitmap = captureView(viewModel.contentLayout)
        FileHelper.savePhotoToLocal(context, bitmap)
    }

    /** WeChat circle.*/
    private fun shareCircle() {
        // The type value is passed through to WXShareModel.image; 1 selects the friends circle
        // here and 0 the chat in shareWeChat.
        shareWithType(1)
    }

    /** WeChat method.*/
    private fun shareWeChat() {
        shareWithType(0)
    }

    /**
     * Update the indicator position.
     *
     * @param position the changed item position
     */
    private fun changeIndicator(position: Int) {
        // position comes from the BannerPagerViewModel page-change callback set up in
        // initContentItem.
        indicatorViewModel
                .getIndicatorView()
                .setSelectedPosition(position)
    }

    /** Create indicator.*/
    private fun createIndicatorViewModel(size: Int): IndicatorViewModel {
        // This dimension is used as the size of each indicator dot.
        val unselectedRadius = io.galvafen.utils.helper.ResHelper.getDimensionPixelSize(io.galvafen.scanner.R.dimen.dp_11)
        val selectedRes = R.drawable.selector_banner_indicator_oval
        return IndicatorViewModel(
                IndicatorView.builder().apply {
                    // There is one dot per poster, so an empty list gives zero dots.
                    count(size)
                    indicatorRes(selectedRes)
                    indicatorSize(unselectedRadius)
                }
        )
    }

    /** Create share model.*/
    private fun createShareModel(type: Int): io.galvafen.wechat.share.WXShareModel {
        // Indexes the current page directly. If this throws, the error surfaces in shareWithType's
        // map step and ends in the printed-error handler.
        val viewModel = itemPagerVModel.list[itemPagerVModel.currentPage]
        val bitmap = captureView(viewModel.contentLayout)
        return io.galvafen.wechat.share.WXShareModel.image(type, bitmap)
    }

    /** Share with type.*/
    private fun shareWithType(type: Int) {
        // There is no subscribeOn, so the capture and the share call start on the caller's thread.
        // Only the result handling is moved to the main thread, where the toast is shown.
        Observable.just(type)
                .map {
                    //create share data.
                    if (type == 1) createShareModel(1) else createShareModel(0)
                }
                .flatMap {
                    //share.
                    GGFactory.getMethod(io.galvafen.wechat.share.WXShareMethod::class.java)
                            .share(viewInterface.context as Activity, it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    //handle share result.
                    handleShareResult(it)
                }
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--share--"))
                .addTo(composite)
    }

    /**
     * Header view model initialize.
     *
     * @param container the header container
     */
    override fun initHeader(container: ViewGroup) {
        // The base header setup runs first; then the poster header is bound into the same
        // container.
        super.initHeader(container)
        val headerViewModel = ItemPosterHeader()
        // The header's back button closes the whole activity.
        headerViewModel.leftBack = {
            viewInterface.activity.finish()
        }
        io.galvafen.vmodel.ViewModelHelper.bind(container, this, headerViewModel)
    }

    /**
     * Grid layout with three columns.
     */
    override fun createRecyclerViewModel(): RecyclerViewModel<io.galvafen.vmodel.BaseViewModel<*>, ViewDataBinding> {
        val helper = super.createRecyclerViewModel()
        // A vertical grid with three spans; each row's width comes from spanSizeLookup.
        helper.setLayoutManager(GridLayoutManager(context, 3, RecyclerView.VERTICAL, false))
        helper.setSpanSizeLookup(spanSizeLookup)
        return helper
    }

    /**
     * Grid span size lookup.
     */
    inner class PosterSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // An item of type item_shader_list takes one of three spans, so three such entries
            // share a row. Any other type, such as the pager, indicator or line, fills a whole
            // row.
            return if (adapter.getItemViewType(position) == R.layout.item_shader_list) {
                //don't occupy multiple columns.
                1
            } else {
                //occupy three columns.
                3
            }
        }
    }

    /**
     * Capture view.
     */
    private fun captureView(view: View): Bitmap {
        // The view's measured size is used. If the view has not been measured, both sizes are 0
        // and Bitmap.createBitmap throws IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Handle share result.
     */
    private fun handleShareResult(result: io.galvafen.open.sdk.result.OpenResult<*>) {
        // Codes 0 and 2 map to fixed success and failure strings; any other code shows the
        // result's own message.
        val message = when (result.code) {
            0 -> getString(R.string.text_share_ok)
            2 -> getString(R.string.text_share_fail)
            else -> result.message
        }
        io.galvafen.utils.helper.ToastHelper.showMessage(message)
        // Every result is logged at error level, whatever its outcome.
        Logger.e("${result.channel} Share OpenResult：$result")
    }

    override fun onViewAttached(view: View?) {
        // Starts the poster fetch; the list content is filled and shown only when it returns.
        loadPosterList()
    }

    /**
     * Setup items.
     */
    private fun initContentItem(list: List<InviteCardViewModel>) {
        // The indicator must exist before the pager callback can call changeIndicator.
        indicatorViewModel = createIndicatorViewModel(list.size)
        adapter.apply {
            // The callback receives the newly selected page index and mirrors it on the indicator.
            itemPagerVModel = BannerPagerViewModel({
                //update current indicator.
                changeIndicator(it)
            }, list)
            // The add order fixes the row order: pager, indicator, line, then the share and save
            // entries.
            add(itemPagerVModel)
            add(indicatorViewModel)
            add(ItemPosterLineVModel())
            shaderList.forEach { item ->
                add(item)
            }
            notifyDataChanged()
        }
        // The content is shown only after every item has been added and the adapter notified.
        showContentView()
    }
}
