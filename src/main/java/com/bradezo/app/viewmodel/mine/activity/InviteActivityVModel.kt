/*
 * Drives an invite-friends screen: once the view attaches, it fetches invite details off the main
 * thread, then on the main thread appends a poster item and an invite item to the recycler adapter
 * and shows the content. Tapping the poster opens a picker. The chosen type becomes a web-page
 * share model pointing at shareUrl, which is handed to the share method obtained from GGFactory,
 * and the outcome is shown as a toast. The user id, name and avatar are read once at construction,
 * so shareUrl reflects the logged-in user at that moment. Every subscription is bound to the
 * view-model lifecycle and added to composite.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.InviteApiServiceImpl
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.callback.ItemCallbackView
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.item.InviteItemViewModel
import com.bradezo.app.viewmodel.mine.item.PosterItemViewModel
import io.galvafen.factory.GGFactory
import io.galvafen.viewmodel.binding.SimpleActivityBinding
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 *@function: 邀请好友
 */


class InviteActivityVModel : io.galvafen.viewmodel.base.viewmodel.BaseHFSRecyclerVModel<io.galvafen.library.ui.view.ActivityInterface<SimpleActivityBinding>>() {
    private val userId: Int?
    private val userName: String?
    private val avatar: String?
    private val shareUrl: String

    init {
        userId = LocalUser.getInstance().userProperty.get()?.userId
        userName = LocalUser.getInstance().userProperty.get()?.name
        avatar = LocalUser.getInstance().userProperty.get()?.avatar
        // Name and avatar are URL-encoded; a null userId is rendered by the string template as the
        // literal text null.
        shareUrl = "https://share.example/admin/h5/invitation.html?id=$userId&name=${Uri.encode(userName)}&avatar=${Uri.encode(avatar)}"
    }


    override fun onViewAttached(view: View?) {
        //加载邀请好友列表信息
        onLoadData()
    }

    //加载邀请好友列表数据
    private fun onLoadData() {
        getInviteDetails()
    }

    /**
     * Each emission appends both items, so the list holds the poster followed by the invite
     * details; on error the throwable is only printed and showContentView is not reached.
     */
    private fun getInviteDetails() {
        //调用接口
        InviteApiServiceImpl.instance.fetchInviteDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    adapter.add(PosterItemViewModel { shareAction() })
                    adapter.add(InviteItemViewModel(it))
                    adapter.notifyDataChanged()
                    showContentView()
                }
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe({}, io.galvafen.rx.RxActions.printThrowable("--invite--"))
                .addTo(composite)
    }


    /**
     * share action
     */
    private fun shareAction() {
        // Picker callback: the selected index is passed straight to share.
        val itemCallbackView = object : io.galvafen.utils.callback.common.ParamCallback<Int> {
            override fun call(type: Int) {
                share(type)
            }
        }
        ItemCallbackView(context, itemCallbackView).show()
    }

    /**
     * create share model
     * @param type [0:分享到微信朋友, 1:分享到微信朋友圈]
     */
    private fun createShareModel(type: Int): io.galvafen.wechat.share.WXShareModel {
        val icon: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_logo)
        val title: String = getString(R.string.str_mine_invite_share_title)
        val des: String = getString(R.string.str_mine_invite_share_desc)
        // The logo bitmap and both strings are loaded again on every call, on the thread that
        // called share, because no scheduler is set before the map that invokes this.
        return io.galvafen.wechat.share.WXShareModel.webPage(type, shareUrl, icon, title, des)
    }

    /**
     * share
     * @param type [0:分享到微信朋友, 1:分享到微信朋友圈]
     */
    private fun share(type: Int) {
        // Only type 1 keeps its value; any other type, such as 2, becomes 0. The share result is
        // moved to the main thread before onShareResult shows the toast.
        Observable.just(type)
                .map { if (type == 1) createShareModel(1) else createShareModel(0) }
                .flatMap { GGFactory.getMethod(io.galvafen.wechat.share.WXShareMethod::class.java).share(viewInterface.context as Activity, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { onShareResult(it) }
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--share--"))
                .addTo(composite)
    }

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        val header = GeneralHeaderViewModel().apply {
            // White background with a black title and a dark back icon; the back button finishes
            // the hosting activity.
            backgroundColorRes = io.galvafen.scanner.R.color.white
            titleColorRes = io.galvafen.scanner.R.color.black
            leftIcon.set(R.drawable.ic_back_dark)
            titleText.set(getString(R.string.invite_title))
            setLeftButtonClickCallback { this@InviteActivityVModel.viewInterface.activity.finish() }
            titleSize.set(getDimensionPixelSize(io.galvafen.scanner.R.dimen.font_15))
        }
        io.galvafen.vmodel.ViewModelHelper.bind(container, this, header)
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.color_page_background
    }


    /**
     * on share result
     */
    private fun onShareResult(result: io.galvafen.open.sdk.result.OpenResult<*>) {
        val code = result.code
        // Example: code 0 shows share_success, code 2 shows share_failed, and any other code, such
        // as 1, shows the message carried by the result itself.
        val msg = when (code) {
            0 -> getString(R.string.share_success)
            2 -> getString(R.string.share_failed)
            else -> result.message
        }
        io.galvafen.utils.helper.ToastHelper.showMessage(msg)
    }


}
