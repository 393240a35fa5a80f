/*
 * Drives a two-page homework flow: onViewAttached binds a header into frameLayoutSecond and a
 * pager into frameLayoutFirst. Choosing a character on the first page passes its LabelResponse to
 * the theme page, moves the pager there and changes the header title. The back button reverses
 * that step, or closes the activity when the first page is showing.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.ActivityHomeWorkBinding
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.page.CharacterSelectPageVModel
import com.bradezo.app.viewmodel.mine.page.HomeWorkThemePageViewModel
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.viewmodel.base.viewmodel.BaseLazyHFSRecyclerVModel
import io.galvafen.viewmodel.common.ViewPagerViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper

class HomeWorkActivityViewModel: BaseViewModel<ViewInterface<ActivityHomeWorkBinding>>() {
  /**
   * Both fields are set in onViewAttached; calling onBackClicked or onCharacterSelected before
   * that throws UninitializedPropertyAccessException.
   */
  private lateinit var headerViewModel: GeneralHeaderViewModel
  private lateinit var pagerVModel: ViewPagerViewModel

  private fun initHeader() {
    headerViewModel = GeneralHeaderViewModel().apply {
      rightVisible.set(false)
      titleText.set(getString(R.string.activity_homework3))
      setLeftButtonClickCallback {
        onBackClicked()
      }
    }
    ViewModelHelper.bind(viewInterface.binding.frameLayoutSecond, this, headerViewModel)
  }

  override fun getItemLayoutId(): Int = R.layout.activity_homework

  override fun onViewAttached(view: View?) {
    initViews()
  }

  private fun initViews() {
    initHeader()
    initViewPager()
  }

  private fun initViewPager() {
    pagerVModel = ViewPagerViewModel(
      arrayListOf<BaseLazyHFSRecyclerVModel<*>>(
        CharacterSelectPageVModel(::onCharacterSelected),
        HomeWorkThemePageViewModel()
      )
    )
    ViewModelHelper.bind(viewInterface.binding.frameLayoutFirst, this, pagerVModel)
    pagerVModel.viewPager.setViewPagerSmoothScroll(false)
  }

  fun onBackClicked() {
    if (pagerVModel.viewPager.currentItem == 0) {
      viewInterface.activity.finish()
    } else {
      pagerVModel.viewPager.setCurrentItem(0, true)
      // Restores the first page's title, matching the change made in onCharacterSelected, so
      // header and page stay in step.
      headerViewModel.titleText.set(getString(R.string.activity_homework3))
    }
  }

  private fun onCharacterSelected(response: LabelResponse) {
    // Index 1 relies on the list order in initViewPager; the cast throws ClassCastException if
    // another page takes that slot.
    val viewModel = pagerVModel.pageAdapter.getViewModel(1) as HomeWorkThemePageViewModel
    viewModel.setLabelResponse(response)

    pagerVModel.viewPager.setCurrentItem(1, true)
    headerViewModel.titleText.set(getString(R.string.activity_homework6))
  }
}
