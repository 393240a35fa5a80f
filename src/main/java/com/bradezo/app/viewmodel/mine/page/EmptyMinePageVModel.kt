/*
 * Hosts a recycler page on the color_page_background color whose content is UserCenterViewModel
 * rows, added in onViewAttached. Nothing clears the adapter beforehand, so the number of rows
 * matches the number of attaches.
 */
package com.bradezo.app.viewmodel.mine.page

import com.bradezo.app.R
import android.view.View
import com.bradezo.app.viewmodel.home.page.UserCenterViewModel
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.viewmodel.base.viewmodel.BaseHFSRecyclerVModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding

class EmptyMinePageVModel : BaseHFSRecyclerVModel<ViewInterface<HfsRecyclerBinding>>() {
    override fun getBackgroundColorRes(): Int {
        return R.color.color_page_background
    }

    /**
     * Each call adds one UserCenterViewModel before adapter.notifyDataChanged() and showContentView() run.
     */
    override fun onViewAttached(view: View?) {
        adapter.add(UserCenterViewModel())
        adapter.notifyDataChanged()
        showContentView()
    }
}
