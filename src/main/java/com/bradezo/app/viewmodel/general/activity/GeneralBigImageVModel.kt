/*
 * Shows a full-screen pager of photo URLs that opens on the photo passed in. pageText keeps a
 * one-based "current/total" label in step with the page on screen. On attach, the pager content is
 * bound before the start page and listener are set, so currentItem is set after the pages exist.
 */
package com.bradezo.app.viewmodel.general.activity

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.GeneralBigImageBinding
import com.bradezo.app.viewmodel.general.item.GeneralImageViewModel

/**
 * 说明：一般大图片视图模块
 */
class GeneralBigImageVModel(private val currentPhoto: String?, private val photos: List<String>?) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ActivityInterface<GeneralBigImageBinding>>() {
    val pageText = ObservableField("")
    /**
     * Resolved on first use, which happens in onViewAttached() once the view is bound.
     */
    private val viewPager by lazy {
        viewInterface.binding.includedBinding
    }

    override fun getItemLayoutId() = R.layout.activity_general_big_image

    override fun onViewAttached(view: View) {
        bindAdapter()
        initViewPager()
    }

    private fun updatePageText(position: Int) {
        pageText.set("$position/${photos?.size}")
    }

    private fun initViewPager() {
        // Converts the zero-based list position to the one-based label. A photo at index 2 of 5
        // gives "3/5" and currentItem 2.
        var index = photos?.indexOf(currentPhoto) ?: 0
        index++
        updatePageText(index)
        viewPager.viewPager.currentItem = index - 1
        viewPager.viewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // onPageSelected reports zero-based positions, so 1 is added for the label.
                updatePageText(position + 1)
            }
        })
    }

    private fun bindAdapter() {
        io.galvafen.vmodel.ViewModelHelper.bind(viewPager, this@GeneralBigImageVModel, buildItems())
    }

    private fun buildItems(): io.galvafen.viewmodel.common.ViewPagerViewModel {
        val items = ArrayList<io.galvafen.vmodel.BaseViewModel<*>>()
        // One GeneralImageViewModel is made per URL in list order, and a null list gives an empty
        // pager.
        photos?.forEach {
            items.add(GeneralImageViewModel(imageUrl = it))
        }
        return io.galvafen.viewmodel.common.ViewPagerViewModel(
                items
        )
    }

    /**
     * 点击返回
     */
    fun onBackClick() {
        // Finishing the activity closes the viewer.
        viewInterface.activity.finish()
    }
}
