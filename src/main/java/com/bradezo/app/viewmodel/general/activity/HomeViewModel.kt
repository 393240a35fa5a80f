package com.bradezo.app.viewmodel.general.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bradezo.app.R
import com.bradezo.app.databinding.ThreeContainedBinding
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.dialog.MessageDialog
import com.bradezo.app.view.dialog.TextDialog
import com.bradezo.app.viewmodel.dialog.ConfirmDialogVModel
import com.bradezo.app.viewmodel.dialog.WantPayDialogViewModel
import com.bradezo.app.viewmodel.general.item.GeneralTextViewModel
import com.bradezo.app.viewmodel.home.item.SearchEntryItem
import com.bradezo.app.viewmodel.home.page.LearnRecordViewModel
import com.bradezo.app.viewmodel.learn.page.LearnPageViewModel
import com.bradezo.app.viewmodel.mine.item.MessageItemViewModel
import com.bradezo.app.viewmodel.mine.page.EmptyMinePageVModel
import io.galvafen.rx.RxActions
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.common.ViewPagerViewModel
import io.galvafen.viewmodel.common.TabPagerViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 * 首页
 *
 */
class HomeViewModel : io.galvafen.viewmodel.base.viewmodel.BaseViewModel<ThreeContainedBinding>() {
    /**
     * Assigned only in createHeaderViewModel. onPageSelected reads it, so bindHeader must run
     * before setupViewPager.
     */
    private lateinit var headerViewModel: HeaderViewModel
    /**
     * Stays null until initPageViewModel runs, which is why the dialog's confirm callback uses a
     * null-safe call.
     */
    private var pageViewModel: ViewPagerViewModel? = null
    private val messageHeader: MessageItemViewModel by lazy { MessageItemViewModel() }
    private val searchViewModel: SearchEntryItem by lazy { SearchEntryItem() }

    override fun getItemLayoutId(): Int = R.layout.activity_home

    private fun createHeaderViewModel(): BaseViewModel<*> {
        val headerItemViewModel = HeaderItemViewModel.TitleItemViewModel(getString(R.string.learn_course))
        // onPageSelected casts bodyModels()[0] to HeaderItemViewModel, so this title item must
        // remain that first entry.
        val builder = HeaderViewModel.Builder()
                .addLeftViewModel(headerItemViewModel)
                .addRightViewModel(messageHeader)
                .setBackgroundRes(R.color.color_main_header)
                .setShowDivider(false)
                .addRightViewModel(searchViewModel)
        headerViewModel = builder.build()
        return headerViewModel
    }

    /**
     * 绑定Header
     */
    private fun bindHeader() {
        val headerViewModel: BaseViewModel<*> = createHeaderViewModel()
        ViewModelHelper.bind(viewInterface.binding.containedTwo, this, headerViewModel)
    }

    /**
     * 显示注册成功弹窗或购买弹窗
     */
    private fun showValidityDialog() {
        // A missing "flag" extra counts as false, so the pay prompt is shown instead of the
        // register dialog.
        if (viewInterface.activity.intent.getBooleanExtra("flag", false)) {
            // Falls back to 0 when the user property is not loaded yet.
            val code = LocalUser.getInstance().userProperty.get()?.validLength ?: 0
            val msg = getString(R.string.str_register_success_dialog_content, code.toString())
            val dialog = MessageDialog(viewInterface.context, "", msg, getString(R.string.str_register_success_dialog_confirm), getString(R.string.str_register_success_dialog_cancel), object : ConfirmDialogVModel.ConfirmCallback {
                override fun onConfirm() {
                    // Index 2 is the third page, EmptyMinePageVModel, which matches the third tab.
                    pageViewModel?.selectItem(2)
                }

                override fun onCancel() {

                }
            })
            dialog.show()
        } else {
            WantPayDialogViewModel().showPayPrompt(TextDialog(context))
        }
    }

    /**
     * 设置viewpage
     */
    private fun setupViewPager() {
        // Tabs pair with pages by index, so their order must match the list in initPageViewModel.
        // bindTabLayout reads the pager from includeViewPager's view model, so initPageViewModel
        // must run first.
        val builder = TabPagerViewModel.Builder(this)
                .indicatorColor(getColor(io.galvafen.scanner.R.color.white))
                .isScrollable(false)
                .isShowDividerLine(false)
                .showIndicator(false)
                .bindTabLayout(viewInterface.binding.containedThree.viewModel?.viewPager)
                .tabHeight(getDimensionPixelSize(io.galvafen.scanner.R.dimen.dp_48))
                .addTabItem(GeneralTextViewModel(R.drawable.selector_tab_home, getString(R.string.str_home_title)))
                .addTabItem(GeneralTextViewModel(R.drawable.selector_tab_learn, getString(R.string.str_learn_title)))
                .addTabItem(GeneralTextViewModel(R.drawable.selector_tab_mine, getString(R.string.str_mine_title)))
                .onPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Each case renames the header title and toggles search. Only page 2
                        // forces the unread mark on and reloads user info.
                        when (position) {
                            0 -> {
                                (headerViewModel.bodyModels()[0] as HeaderItemViewModel).title().set(getString(R.string.app_name))
                                messageHeader.reset()
                                searchViewModel.searchEnabled.set(true)
                            }
                            1 -> {
                                (headerViewModel.bodyModels()[0] as HeaderItemViewModel).title().set(getString(R.string.str_learn_title))
                                messageHeader.reset()
                                searchViewModel.searchEnabled.set(false)

                            }
                            2 -> {
                                (headerViewModel.bodyModels()[0] as HeaderItemViewModel).title().set(getString(R.string.str_mine_title))
                                messageHeader.hasUnread.set(true)
                                searchViewModel.searchEnabled.set(false)
                                LocalUser.getInstance().refreshUserInfo()
                            }
                            else -> {}
                        }
                    }
                })
        val tabPagerViewModel: TabPagerViewModel = builder.build()
        ViewModelHelper.bind(viewInterface.binding.containedOne, this, tabPagerViewModel)
    }

    /**
     * 初始化pageViewModel
     */
    private fun initPageViewModel() {
        pageViewModel = ViewPagerViewModel(listOf(LearnRecordViewModel(), LearnPageViewModel(), EmptyMinePageVModel()))
        ViewModelHelper.bind(viewInterface.binding.containedThree, this, pageViewModel)
    }

    private fun subscribeUserInfo() {
        // Elvis binds tighter than '>', so a null user or null unRead counts as 0 and hides the
        // unread mark.
        val disposable = LocalUser.getInstance().getUserObservable()
                .doOnNext { userInfo ->
                    if (userInfo?.unRead ?: 0 > 0) {
                        messageHeader.setUnreadVisible(true)
                    } else {
                        messageHeader.setUnreadVisible(false)
                    }
                }
                .doOnError(ErrorLogConsumer.ERROR_LOGGER)
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--subscribeUserInfo--"))
        disposable.addTo(composite)
    }

    /**
     * Stateless, so the single shared ERROR_LOGGER instance is reused.
     */
    private class ErrorLogConsumer : Consumer<Throwable> {

        companion object {
            val ERROR_LOGGER = ErrorLogConsumer()
        }

        override fun accept(t: Throwable) {
            ToastHelper.showMessage(t.toString())
        }
    }

    /**
     * Order matters here. The header must exist before the pager listener can use it, and the page
     * list must be bound before the tabs read its pager.
     */
    override fun onViewAttached(view: View?) {
        subscribeUserInfo()
        bindHeader()
        initPageViewModel()
        setupViewPager()
        showValidityDialog()
    }
}
