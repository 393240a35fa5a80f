/*
 * Backs the user centre page. It shows the cached user's avatar, name, company and membership
 * days, renders a coloured finished/total count line, and opens the page's other screens. On
 * attach it wires the fourth icon, subscribes to LocalUser's user stream and fetches the counts.
 * On each resume it asks MineApi for the current user and updates the membership days again.
 * updateValidLength is the only place that sets hasValidLength and its text, and
 * onValidLengthClick branches on that flag. The text fields are exposed through getters, while the
 * count line is written straight to subtitleText.
 */
package com.bradezo.app.viewmodel.home.page

import com.bradezo.app.R
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.HomePageContentBinding
import com.bradezo.app.http.api.impl.HomeApiServiceImpl
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.http.response.NumberResponse
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.userinfo.UserInfo
import com.bradezo.app.view.home.activity.LearnCardActivity
import com.bradezo.app.view.mine.activity.ActionListHomeActivity
import com.bradezo.app.view.mine.activity.ConversionCodeActivity
import com.bradezo.app.view.mine.activity.FavActivity
import com.bradezo.app.view.mine.activity.HomeWorkActivity
import com.bradezo.app.view.mine.activity.InviteActivity
import com.bradezo.app.view.mine.activity.LearnTimeActivity
import com.bradezo.app.view.mine.activity.LearningHistoryActivity
import com.bradezo.app.view.mine.activity.OpenPayActivity
import com.bradezo.app.view.mine.activity.PersonalInfoActivity
import com.bradezo.app.view.mine.activity.SelfTestActivity
import com.bradezo.app.view.mine.activity.SettingActivity
import com.bradezo.app.view.mine.dialog.SimpleDialog
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity

class UserCenterViewModel : BaseViewModel<ViewInterface<HomePageContentBinding>>() {
    private val avatarField = ObservableField<String>()
    private val nameField = ObservableField<String>()
    private val accountField = ObservableField<String>()
    private val validLengthTextField = ObservableField<String>()
    /**
     * Starts false, so a click on the membership line before any user data arrives opens the
     * payment screen.
     */
    private val hasValidLength = ObservableBoolean(false)

    override fun getItemLayoutId(): Int = R.layout.page_mine

    override fun onViewAttached(view: View?) {
        // The menu's fourth icon opens the action lists (the binding wires no click to it).
        view?.findViewById<View>(com.bradezo.app.R.id.icon_4)?.setOnClickListener { openActionList() }
        // Both loads start together; neither waits for the other.
        loadUserInfo()
        loadHomeCounts()
    }

    private fun loadHomeCounts() {
        val loadingDisposable = HomeApiServiceImpl.instance
            .fetchCustomNumber()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Missing counts are shown as 0.
                renderCounts(it.finished ?: 0, it.total ?: 0)
            }
            .compose(RxViewModelLifecycle.bindViewModel<NumberResponse>(this))
            .subscribe(
                Functions.emptyConsumer(),
                RxActions.printThrowable("--loadData--")
            )
        loadingDisposable.addTo(composite)
    }

    private fun loadUserInfo() {
        // LocalUser's stream is used without subscribeOn. The handler also copes with a null user:
        // the fields fall back to null and the days fall back to 0.
        val loadingDisposable = LocalUser.getInstance()
            .getUserObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                avatarField.set(it?.avatar)
                nameField.set(it?.name)
                // The account line comes from LocalUser's company, not from the emitted user.
                accountField.set(LocalUser.getInstance().getCompany())
                updateValidLength(it?.validLength ?: 0)
            }
            .doOnError(ToastErrorConsumer)
            .compose(RxViewModelLifecycle.bindViewModel<UserInfo>(this))
            .subscribe(
                Functions.emptyConsumer(),
                RxActions.printThrowable("--loadData--")
            )
        loadingDisposable.addTo(composite)
    }

    /**
     * Shows the throwable's toString, which includes its class name, as a toast. In loadUserInfo
     * it runs before the subscriber's error consumer logs the same error.
     */
    private object ToastErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            ToastHelper.showMessage(e.toString())
        }
    }

    /**
     * 有效期时间
     */
    private fun updateValidLength(validLength: Int) {
        // Only a positive count means an active membership; 0 and negative values both show the
        // not-open text. For example, 30 gives vip_valid_days formatted with 30, and 0 gives
        // vip_not_open.
        hasValidLength.set(validLength > 0)
        if (hasValidLength.get()) {
            validLengthTextField.set(getString(R.string.vip_valid_days, validLength))
        } else {
            validLengthTextField.set(getString(R.string.vip_not_open))
        }
    }

    /**
     * 邀请好友
     */
    fun openInvite() {
        InviteActivity.launch(context)
    }

    /**
     * 自我测评
     */
    fun openSelfTest() {
        context.startActivity<SelfTestActivity>()
    }

    /**
     * 设置
     */
    fun openSettings() {
        context.startActivity<SettingActivity>()
    }

    /**
     * 最近的有效期
     */
    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first, so the days can be set both by this call
        // and by loadUserInfo.
        refreshValidLength()
    }

    private fun refreshValidLength() {
        // Unlike the other loads, this chain is not composed with bindViewModel and is held only
        // by composite.
        MineApi.getCurrentUserInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The UI is updated first, then the same value is written into the cached user
                // object when one is stored; a null cached user skips that write.
                updateValidLength(it.validLength ?: 0)
                (LocalUser.getInstance().userProperty.get() as UserInfo?)?.validLength = it.validLength
            }
            .subscribe(
                Functions.emptyConsumer(),
                RxActions.printThrowable("loadCurrentUserInfo")
            ).addTo(composite)
    }

    /**
     * 学习卡
     */
    fun openLearnCard() {
        context.startActivity<LearnCardActivity>()
    }

    /**
     * 有效期点击
     */
    fun onValidLengthClick() {
        // An active membership shows SimpleDialog; otherwise the payment screen opens.
        if (hasValidLength.get()) {
            SimpleDialog(context).show()
        } else {
            context.startActivity<OpenPayActivity>()
        }
    }

    /**
     * 兑换码
     */
    fun openConversionCode() {
        ConversionCodeActivity.start(context)
    }

    fun getAvatarField(): ObservableField<String> = avatarField

    fun getAccountField(): ObservableField<String> = accountField

    fun getNameField(): ObservableField<String> = nameField

    fun getValidLengthTextField(): ObservableField<String> = validLengthTextField

    /**
     * 学习收藏
     */
    fun openFavorites() {
        context.startActivity<FavActivity>()
    }

    /**
     * 学习历程
     */
    fun openLearningHistory() {
        context.startActivity<LearningHistoryActivity>()
    }

    /**
     * 学习时间
     */
    fun openLearnTime() {
        context.startActivity<LearnTimeActivity>()
    }

    /**
     * 个人资料
     */
    fun openPersonalInfo() {
        context.startActivity<PersonalInfoActivity>()
    }

    fun openHomeWork() {
        context.startActivity<HomeWorkActivity>()
    }

    fun openActionList() {
        context.startActivity<ActionListHomeActivity>()
    }

    /**
     * The offsets assume the formatted text is string R.string.count_finished_prefix, then the finished number, then
     * string R.string.count_finished_middle, then the rest. Example: a 3-char prefix, finished = 12 and a 2-char
     * middle string give a first span of [3, 5). finishedTextEnd is 3 + 2 + 2 + 2 = 9, so the
     * second span starts at 7 and runs to text.length - 1, leaving the last character uncoloured.
     */
    private fun renderCounts(finished: Int, total: Int) {
        // The finished number's digit count feeds both span offsets. Moving from a 2-digit to a
        // 3-digit count shifts both spans by one character.
        val finishedText = "$finished"
        val text = getString(R.string.count_finished_format, finished, total)
        val finishedTextStart = getString(R.string.count_finished_prefix).length + finishedText.length
        val finishedTextEnd = finishedTextStart + finishedText.length + getString(R.string.count_finished_middle).length

        val builder = SpannableStringBuilder(text)
        // Two span objects are needed because setting a span that is already attached only moves
        // it instead of adding a second one.
        val colorSpan = ForegroundColorSpan(getColor(R.color.color_count_highlight))
        val secondColorSpan = ForegroundColorSpan(getColor(R.color.color_count_highlight))
        // With SPAN_INCLUSIVE_INCLUSIVE, text inserted at either edge would take the colour. The
        // builder is not edited afterwards, so only these ranges matter.
        builder.setSpan(colorSpan, finishedTextStart - finishedText.length, finishedTextStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(
            secondColorSpan,
            finishedTextEnd - finishedText.length,
            text.length - 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The count line is written directly to the view rather than through an observable field,
        // on the main thread set by observeOn in loadHomeCounts.
        viewInterface.binding.subtitleText.text = builder

    }
}
