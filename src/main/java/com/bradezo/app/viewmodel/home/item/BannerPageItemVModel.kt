/*
 * Backs one banner page: content is shown as title and img as subtitle, and openWorkScene opens
 * LearnWorkSceneActivity for the banner's studyId.
 */
package com.bradezo.app.viewmodel.home.item

import com.bradezo.app.R
import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.GeneralItemBinding3
import com.bradezo.app.http.response.HomeBannerResponse
import com.bradezo.app.view.learn.activity.LearnWorkSceneActivity
import org.jetbrains.anko.startActivity

/**
 * 轮播图单页的ViewModel
 */
class BannerPageItemVModel(
        private val banner: HomeBannerResponse
) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<GeneralItemBinding3>>(), io.galvafen.library.ui.adapter.recycler.diff.DiffComparable<HomeBannerResponse> {
    val title = ObservableField<String>(banner.content)
    val subtitle = ObservableField<String>(banner.img)

    override fun onViewAttached(view: View?) {}

    override fun getItemLayoutId() = R.layout.item_home_banner_content

    override fun getDiffCompareObject() = banner

    /**
     * Compares using the banner's equals, on the same object that getDiffCompareObject returns.
     */
    override fun isDataEquals(response: HomeBannerResponse?) = banner == response

    fun openWorkScene() {
        // A studyId of 0 means there is no scene to open, so nothing is started.
        if (banner.studyId == 0) {
            return
        }
        context.startActivity<LearnWorkSceneActivity>("data" to banner.studyId)
    }
}
