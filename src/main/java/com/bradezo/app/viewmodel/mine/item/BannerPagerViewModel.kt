/*
 * Drives a horizontal pager of invite cards. Once the view is attached, it builds a pager model
 * from the card list, binds it into the contained pager slot and adds a page listener. The margin,
 * padding and clipping settings let neighbouring cards show at the edges, and a scaling
 * transformer animates them. Each page selection updates currentPage and passes the index to the
 * change callback.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bradezo.app.databinding.SingleContainedBinding
import com.bradezo.app.view.custom.ScalePageTransformer
import io.galvafen.scanner.R

class BannerPagerViewModel(val change: (Int) -> Unit, val list: List<InviteCardViewModel>) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<SingleContainedBinding>>() {

    /**
     * Assigned only in setupPager; reading it before onViewAttached() runs throws.
     */
    private lateinit var pagerModel: io.galvafen.viewmodel.common.ViewPagerViewModel

    /**
     * 当前分页
     */
    var currentPage: Int = 0

    private fun createPagerModel(): io.galvafen.viewmodel.common.ViewPagerViewModel {
        return io.galvafen.viewmodel.common.ViewPagerViewModel(list)
                .apply {
                    setSmoothScroll(true)
                    // Only this dimension comes from the app's R; the dp_45 values below come from
                    // io.galvafen.scanner.R.
                    setPageMargin2(this@BannerPagerViewModel.getDimensionPixelOffset(com.bradezo.app.R.dimen.dp_15))
                    // With clipping turned off for both children and padding, the pages lying in
                    // the left and right padding are still drawn, so the adjacent cards stay
                    // visible.
                    setClipChildren2(false)
                    setClipToPadding2(false)
                    setPaddingLeft(this@BannerPagerViewModel.getDimensionPixelOffset(R.dimen.dp_45))
                    setPaddingRight(this@BannerPagerViewModel.getDimensionPixelOffset(R.dimen.dp_45))
                }
    }

    /**
     * Reads viewInterface.binding, so it can only run once the binding exists. It also assigns
     * pagerModel, which addPageListener uses, so the listener is added last.
     */
    private fun setupPager() {
        //创建分页
        pagerModel = createPagerModel()
        //绑定ViewModel
        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.containedPager, this, pagerModel)
        //设置滑动动画
        pagerModel.getViewPager().setPageTransformer(true, ScalePageTransformer())
        addPageListener()
    }

    private fun addPageListener() {
        //给VP加上滑动监听事件来获取当前选中的item
        pagerModel.getViewPager().addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                //不用管

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                //不用管
            }

            // currentPage stays 0 until a selection event arrives. For example, swiping from the
            // first card to the second sets it to 1 and passes 1 to change.
            override fun onPageSelected(position: Int) {
                //更新当前分页
                currentPage = position
                //触发分页变化事件
                change.invoke(position)
            }
        })
    }

    override fun onViewAttached(view: View) {
        setupPager()
    }

    override fun getItemLayoutId(): Int = com.bradezo.app.R.layout.item_view_pager
}
