/*
 * Backs the settings screen: it shows the combined size of the internal cache and, when external
 * storage is mounted, the external cache, and it refreshes that size on every resume and after
 * clearing. onViewAttached binds the header, seeds the background-play switch from backgroundPlay
 * and listens for toggles that write straight back to storage. The clear-cache and logout actions
 * both go through a confirmation dialog first. Logout calls the server and clears the local user
 * on the main thread once the call emits; the subscription is tied to this view model's lifecycle
 * and its composite.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.os.Environment
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bradezo.app.R
import com.bradezo.app.databinding.SettingActivityBinding
import com.bradezo.app.http.api.impl.AuthApiServiceImpl
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.general.activity.WebViewActivity
import com.bradezo.app.view.mine.activity.FeedbackActivity
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.log.Logger
import io.galvafen.rx.RxActions
import io.galvafen.utils.util.Files
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange

class SettingActivityViewModel : io.galvafen.vmodel.BaseViewModel<ActivityInterface<SettingActivityBinding>>() {
    val cacheSizeText = ObservableField<String>()
    /**
     * Starts with a fixed label, and nothing in this class updates it.
     */
    val versionText = ObservableField<String>("V4.1.4")
    /**
     * 后台播放
     */
    val backgroundPlay = ObservableBoolean(io.galvafen.library.AppStorage.getBoolean("background_play_status", false))

    /**
     * 打开反馈
     */
    fun openFeedback() {
        FeedbackActivity.startActivity(context)
    }

    fun onVersionItemClick() {
        context.startActivity(android.content.Intent(context, com.bradezo.app.view.general.activity.ApkInfoActivity::class.java))
    }

    /**
     * 打开用户协议
     */
    fun openUserAgreement() {
       WebViewActivity.start(context, getString(R.string.str_mine_term), "https://app.example/admin/h5/agreement.html")
    }

    /**
     * 打开隐私协议
     */
    fun openPrivacyPolicy() {
        WebViewActivity.start(context, getString(R.string.str_mine_privacy), "https://app.example/admin/h5/privacy.html")
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on each resume so the text reflects files written or removed while the screen
        // was in the background.
        updateCacheSize()
    }

    /**
     * 更新缓存数据
     */
    fun updateCacheSize() {
        cacheSizeText.set(calculateCacheSize())
    }

    /**
     * 清除缓存
     */
    fun onClearCacheClick() {
        showClearCacheDialog()
    }

    /**
     * 退出登录
     */
    fun onLogoutClick() {
        showLogoutDialog()
    }

    /**
     * 计算缓存大小
     */
    private fun calculateCacheSize(): String {
        // The internal cache is always counted. The external cache is added only while storage is
        // mounted, because Android gives no external cache directory otherwise. For example, 3 MB
        // internal plus 2 MB external is formatted once as a 5 MB total.
        var size = Files.getSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += Files.getSize(context.externalCacheDir)
        }
        return Files.formatSize(size)
    }

    /**
     * 清空缓存
     */
    private fun clearCache() {
        // Uses the same mount check as calculateCacheSize, then recomputes the size so the bound
        // text shows what remains after deletion.
        Files.delete(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Files.delete(context.externalCacheDir)
        }
        updateCacheSize()
    }

    /**
     * 显示清除缓存dialog
     */
    private fun showClearCacheDialog() {
        // The dialog is built on the activity from viewInterface because an alert dialog needs an
        // activity window; the cache is cleared only from the positive button.
        MaterialAlertDialogBuilder(viewInterface.activity, R.style.AppDialogStyle)
                .setMessage(getString(R.string.setting_hint_clear_cache))
                .setPositiveButton(getString(R.string.mine_confirm)) { dialog, _ ->
                    dialog.dismiss()
                    //清除缓存
                    clearCache()
                }
                .setNegativeButton(getString(io.galvafen.scanner.R.string.dialog_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * 显示退出登录dialog
     */
    private fun showLogoutDialog() {
        MaterialAlertDialogBuilder(viewInterface.activity, R.style.AppDialogStyle)
                .setMessage(getString(R.string.setting_hint_logout))
                .setPositiveButton(getString(R.string.mine_confirm)) { dialog, _ ->
                    //退出登录
                    logout()
                    // logout() only subscribes, so this log line and the dismiss run before the
                    // server has replied.
                    Logger.e("dev:logout:endLearn")
                    dialog.dismiss()
                }
                .setNegativeButton(getString(io.galvafen.scanner.R.string.dialog_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * 注销用户登录信息
     */
    private fun logout() {
        // Local data is cleared in doOnNext, which runs only after the server call emits. On
        // error, printThrowable logs it and LocalUser.logout() is never reached.
        AuthApiServiceImpl
                .getInstance()
                .logout2()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    LocalUser.getInstance().logout()
                }
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--logout--"))
                .addTo(composite)
    }

    /**
     * 初始化后台播放开关
     */
    private fun initBackgroundPlaySwitch() {
        // The switch is seeded before the listener is attached, so setting the initial state does
        // not trigger a save.
        viewInterface.binding.backgroundPlaySwitch.isChecked = backgroundPlay.get()
        viewInterface.binding.backgroundPlaySwitch.onCheckedChange { _, isChecked ->
            backgroundPlay.set(isChecked)
            // Each toggle updates the field first and then persists it under the key
            // backgroundPlay was initialised from.
            saveBackgroundPlayStatus()
        }
    }

    /**
     * 保存后台播放状态
     */
    private fun saveBackgroundPlayStatus() {
        io.galvafen.library.AppStorage.putBoolean("background_play_status", backgroundPlay.get())
    }

    override fun getItemLayoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * Header, switch and feedback click all read viewInterface.binding, so they are set up here
     * rather than at construction.
     */
    override fun onViewAttached(view: View?) {
        //初始化顶部栏
        setupHeader()
        initBackgroundPlaySwitch()
        viewInterface.binding.feedbackText.setOnClickListener { openFeedback() }
    }

    /**
     * 设置顶部栏
     */
    private fun setupHeader() {
        val header = GeneralHeaderViewModel().apply {
            rightVisible.set(false)
            titleText.set(getString(R.string.mine_setting))
            setLeftButtonClickCallback { this@SettingActivityViewModel.viewInterface.activity.finish() }
        }
        // The header view model is bound into headerContainer together with this view model.
        ViewModelHelper.bind(viewInterface.binding.headerContainer, this, header)
    }
}
