package com.bradezo.app.viewmodel.home.item

import android.view.View
import com.galvafen.banner.view.IndicatorView
import com.bradezo.app.databinding.IncludedContainersBinding
import com.bradezo.app.http.response.HomeBannerResponse

/**
 * 轮播图及其指示器的ViewModel
 */
class BannerItemVModel(
        private val banners: List<HomeBannerResponse>
) : io.galvafen.vmodel.a<io.galvafen.library.g.e.e_2<IncludedContainersBinding>>(), io.galvafen.library.g.a.b.g.b<BannerItemVModel> {

    /**
     * The diff identity is this instance and contents always count as equal, so a diff never
     * rebinds it for content changes.
     */
    override fun getDiffCompareObject() = this

    override fun isDataEquals(other: BannerItemVModel?) = true

    override fun a(view: View?) {
        // The indicator is created only for more than one banner; a single banner gets no footer.
        if (banners.size > 1) {
            indicatorViewModel = createIndicator(banners.size)
            io.galvafen.vmodel.e_2.a(h().binding.footerContainer, this, indicatorViewModel)
        }
        io.galvafen.vmodel.e_2.a(h().binding.contentContainer, this, createBannerViewModel())
    }

    /**
     * Assigned only in a(view) when there are at least two banners.
     */
    private lateinit var indicatorViewModel: io.galvafen.viewmodel.common.j

    private fun createIndicator(size: Int): io.galvafen.viewmodel.common.j {
        val selectColor = io.galvafen.utils.helper.ResHelper.getColor(2131100233)
        return io.galvafen.viewmodel.common.j(IndicatorView.a().apply {
            a(size)
            b(2131165453)
            c(selectColor)
        })
    }

    private fun createBannerViewModel(): io.galvafen.viewmodel.common.c {
        // For example, 1080 × 0.39 = 421.2, which becomes 421 after truncation.
        val itemHeight = io.galvafen.utils.util.Screens.getScreenWidth(b()) * 0.39f
        val bannerBuilder = io.galvafen.viewmodel.common.c.b(this)
        bannerBuilder.b(5000)
        bannerBuilder.a(true)
        bannerBuilder.a(itemHeight.toInt())
        bannerBuilder.a(object : com.galvafen.banner.d.b {
            override fun onBannerPageSelected(position: Int) {
                // Skips the indicator update until its view model reports i() and has a non-null
                // o().
                if (indicatorViewModel.i() && indicatorViewModel.o() != null) {
                    indicatorViewModel.o().b(position)
                }
            }
        })
        // Pages are added in the order of the banner list.
        banners.forEach { bannerBuilder.a(createBannerItem(it)) }
        return bannerBuilder.a()
    }

    private fun createBannerItem(response: HomeBannerResponse): io.galvafen.vmodel.a<*> = BannerPageItemVModel(response)

    override fun getItemLayoutId() = 2131427453
}
