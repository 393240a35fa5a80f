/*
 * Builds the home banner row from a list of banner responses. On attach it binds a paged banner
 * view model, with one BannerPageItemVModel per response, into contentContainer. When there are at
 * least two banners, it also binds a dot indicator into footerContainer. The banner's
 * page-selected listener pushes each new position into that indicator, which is why the indicator
 * is kept as a field.
 */
package com.bradezo.app.viewmodel.home.item

import com.bradezo.app.R
import android.view.View
import com.galvafen.banner.view.IndicatorView
import com.bradezo.app.databinding.IncludedContainersBinding
import com.bradezo.app.http.response.HomeBannerResponse

/**
 * 轮播图及其指示器的ViewModel
 */
class BannerItemVModel(
        private val banners: List<HomeBannerResponse>
) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<IncludedContainersBinding>>(), io.galvafen.library.ui.adapter.recycler.diff.DiffComparable<BannerItemVModel> {

    override fun getDiffCompareObject() = this

    /**
     * Returns true for any other value, null included, so the data is always reported as equal.
     */
    override fun isDataEquals(other: BannerItemVModel?) = true

    override fun onViewAttached(view: View?) {
        // A single banner or an empty list gets no indicator, and indicatorViewModel then stays
        // uninitialized.
        if (banners.size > 1) {
            indicatorViewModel = createIndicator(banners.size)
            io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.footerContainer, this, indicatorViewModel)
        }
        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.contentContainer, this, createBannerViewModel())
    }

    /**
     * Assigned only in onViewAttached when there are at least two banners.
     */
    private lateinit var indicatorViewModel: io.galvafen.viewmodel.common.IndicatorViewModel

    private fun createIndicator(size: Int): io.galvafen.viewmodel.common.IndicatorViewModel {
        // Despite its name, selectColor holds a pixel size read from banner_indicator_radius, and
        // it is passed as the indicator size.
        val selectColor = io.galvafen.utils.helper.ResHelper.getDimensionPixelSize(R.dimen.banner_indicator_radius)
        return io.galvafen.viewmodel.common.IndicatorViewModel(IndicatorView.builder().apply {
            count(size)
            indicatorRes(R.drawable.banner_indicator_dot)
            indicatorSize(selectColor)
        })
    }

    private fun createBannerViewModel(): io.galvafen.viewmodel.common.BannerViewModel {
        // Height follows screen width: for example, a width of 1080 gives 1080 * 0.39 = 421.2,
        // which toInt truncates to 421 below.
        val itemHeight = io.galvafen.utils.util.Screens.getScreenWidth(context) * 0.39f
        val bannerBuilder = io.galvafen.viewmodel.common.BannerViewModel.Builder(this)
        bannerBuilder.interval(5000)
        bannerBuilder.autoPlay(true)
        bannerBuilder.height(itemHeight.toInt())
        bannerBuilder.pageSelectedListener(object : com.galvafen.banner.listener.OnBannerPageSelectedListener {
            override fun onBannerPageSelected(position: Int) {
                // Skips the indicator update until its view model reports isAttached() and has a non-null
                // getIndicatorView().
                if (this@BannerItemVModel::indicatorViewModel.isInitialized && indicatorViewModel.isAttached() && indicatorViewModel.getIndicatorView() != null) {
                    indicatorViewModel.getIndicatorView().setSelectedPosition(position)
                }
            }
        })
        // Pages follow list order, and an empty list builds a banner with no pages.
        banners.forEach { bannerBuilder.addPage(createBannerItem(it)) }
        return bannerBuilder.build()
    }

    private fun createBannerItem(response: HomeBannerResponse): io.galvafen.vmodel.BaseViewModel<*> = BannerPageItemVModel(response)

    override fun getItemLayoutId() = R.layout.item_home_banner
}
