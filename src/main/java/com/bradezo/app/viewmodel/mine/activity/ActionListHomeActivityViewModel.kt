/*
 * Hosts a two-page pager under a shared header. Page 0 lists characters, and page 1 shows the
 * actions for a chosen label. When the view attaches, the header and pager are built and bound
 * into the two frame layouts. Choosing a character passes its label to page 1, scrolls there and
 * retitles the header. The back button returns to page 0 or finishes the activity.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View

import com.bradezo.app.R
import com.bradezo.app.databinding.ActivityActionListHomeBinding
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.page.ActionListThemePageViewModel
import com.bradezo.app.viewmodel.mine.page.CharacterListPageVModel

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.viewmodel.common.ViewPagerViewModel

class ActionListHomeActivityViewModel : BaseViewModel<ViewInterface<ActivityActionListHomeBinding>>() {

    override fun onViewAttached(view: View?) {
        setupViews()
    }

    override fun getItemLayoutId(): Int = R.layout.activity_action_list_home

    /**
     * These are set only by setupViews; calling goBack or onCharacterSelected before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerVModel: ViewPagerViewModel
    private lateinit var headerViewModel: GeneralHeaderViewModel

    private fun initHeader() {
        headerViewModel = GeneralHeaderViewModel().apply {
            rightVisible.set(false)
            titleText.set(getString(R.string.action_class))
            setLeftButtonClickCallback {
                goBack()
            }
        }
        ViewModelHelper.bind(viewInterface.binding.frameLayoutSecond, this, headerViewModel)
    }

    private fun setupViews() {
        initHeader()
        initViewPager()
    }

    private fun initViewPager() {
        pagerVModel = ViewPagerViewModel(listOf(
            CharacterListPageVModel(::onCharacterSelected),
            ActionListThemePageViewModel()))

        ViewModelHelper.bind(viewInterface.binding.frameLayoutFirst, this, pagerVModel)
        pagerVModel.viewPager.setViewPagerSmoothScroll(false)
    }

    fun goBack() {
        // From page 0 the activity closes. From any other page, for example 1, it scrolls back to
        // 0 and restores the category title that onCharacterSelected replaced.
        when (pagerVModel.viewPager.currentItem) {
            0 -> {
                viewInterface.activity.finish()
            }
            else -> {
                pagerVModel.viewPager.setCurrentItem(0, true)
                headerViewModel.titleText.set(getString(R.string.action_class))
            }
        }
    }

    private fun onCharacterSelected(response: LabelResponse) {
        (pagerVModel.pageAdapter.getViewModel(1) as ActionListThemePageViewModel)
            .setLabelResponse(response)
        pagerVModel.viewPager.setCurrentItem(1, true)
        // The title is formatted with the selected label's name until goBack restores it.
        headerViewModel.titleText.set(getString(R.string.action_list_of, response.name))
    }
}
