/*
 * Bottom sheet that wraps a ChoosePayWayVModel in a ContentItem. It hands the view model the
 * commId, the emails and a reference to dismissDialog, so the view model can close the sheet. The
 * width fills the parent.
 */
package com.bradezo.app.view.dialog

import com.bradezo.app.R
import android.content.Context
import android.view.ViewGroup
import com.bradezo.app.item.content.ContentItem
import com.bradezo.app.view.dialog2.BottomDialog
import com.bradezo.app.viewmodel.dialog.ChoosePayWayVModel

// R.style.BottomDialogStyle: 弹窗样式
class PayChooseWayDialog constructor(context: Context, private var commId: Int = 0, private var emails: String? = "") :
        BottomDialog<ContentItem<ChoosePayWayVModel>>(context, R.style.BottomDialogStyle) {

    override fun onViewAttached(viewModel: ContentItem<ChoosePayWayVModel>?) {
    }

    override fun createViewModel() = ContentItem(ChoosePayWayVModel(this::dismissDialog, commId, emails))

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Passed as a function reference in createViewModel, and it simply dismisses this dialog.
     */
    private fun dismissDialog() {
        dismiss()
    }
}
