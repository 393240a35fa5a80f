/*
 * Hosts a two-page pager under a header: page 0 lists character tests and page 1 shows a theme
 * page. Choosing a test on page 0 passes its LabelResponse to the page-1 view model, switches to
 * page 1 and puts the label's name into the header title. Back from page 1 returns to page 0 and
 * restores the default title; back from page 0 finishes the activity. Both views are built in
 * onViewAttached, header first, and each is bound into its own container of the binding.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View

import com.bradezo.app.R
import com.bradezo.app.databinding.FrameLayoutPairBinding
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.page.SelfTestThemePageViewModel
import com.bradezo.app.viewmodel.mine.page.CharacterTestListVModel

import io.galvafen.viewmodel.common.ViewPagerViewModel

class SelfTestHomeActivityViewModel : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ActivityInterface<FrameLayoutPairBinding>>() {

    /**
     * These are set only in initView, so onBackPressed and onCharacterSelected must not run before
     * onViewAttached.
     */
    private lateinit var pagerVModel: ViewPagerViewModel
    private lateinit var headerViewModel: GeneralHeaderViewModel

    /** Create header view model.*/
    private fun initHeader() {
        headerViewModel = GeneralHeaderViewModel().apply {
            // The right header button is hidden; only back and the title are used.
            rightVisible.set(false)

            titleText.set(getString(R.string.text_test_title))

            setLeftButtonClickCallback {
                onBackPressed()
            }
        }

        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.endContainer, this, headerViewModel)
    }

    private fun initView() {
        //create header
        initHeader()
        initViewPager()
    }

    /** Setup pager.*/
    private fun initViewPager() {
        // The order matters: onCharacterSelected reads index 1 and casts it to
        // SelfTestThemePageViewModel, so swapping the pages breaks that cast.
        pagerVModel = ViewPagerViewModel(listOf(
                // pager one
                CharacterTestListVModel(this::onCharacterSelected),
                // pager two
                SelfTestThemePageViewModel()
        ))
        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.startContainer, this, pagerVModel)

        //disable viewpager smooth
        pagerVModel.viewPager.setViewPagerSmoothScroll(false)
    }

    /**
     * Pager on back pressed event.
     */
    fun onBackPressed() {
        // On page 0 the activity closes; on any other page the pager goes back to page 0.
        pagerVModel.viewPager.apply {
            if (currentItem == 0) {
                //finish this page.
                viewInterface.activity.finish()
            } else {
                //back to first page
                setCurrentItem(0, true)

                // This restores the default title, since onCharacterSelected replaced it with the
                // label's name.
                headerViewModel.titleText.set(getString(R.string.text_test_title))
            }
        }
    }

    /**
     * Initial methods call back.
     *
     * @param view View
     */
    override fun onViewAttached(view: View?) {
        //初始化 控件
        initView()
    }

    /**
     * Show the theme fragment.
     */
    private fun onCharacterSelected(data: LabelResponse) {
        // The page view model is looked up by index, relying on the list order in initViewPager.
        val themePageViewModel = pagerVModel.pageAdapter.getViewModel(1) as SelfTestThemePageViewModel

        // The label is set before the pager switches, so page 1 already has its data when it
        // appears.
        themePageViewModel.setLabelResponse(data)

        pagerVModel.viewPager.setCurrentItem(1, true)

        // The title is the format string filled with data.name.
        headerViewModel.titleText.set(getString(R.string.format_string_text_test, data.name))
    }

    override fun getItemLayoutId(): Int {
        return R.layout.activity_self_test_home
    }
}
