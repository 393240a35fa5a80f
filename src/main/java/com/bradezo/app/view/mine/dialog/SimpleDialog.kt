/*
 * Dialog that fills the screen in both width and height, bound through PlayerControlBinding to a
 * newly built PayReminderItem, and doing nothing extra when its view is attached.
 */
package com.bradezo.app.view.mine.dialog

import android.content.Context
import android.view.ViewGroup
import com.bradezo.app.databinding.PlayerControlBinding
import com.bradezo.app.item.option.PayReminderItem
import io.galvafen.scanner.R
import io.galvafen.vmodel.BaseVModelDialog

class SimpleDialog(context: Context) : BaseVModelDialog<PlayerControlBinding, PayReminderItem>(context, R.style.Dialog_Immersion) {
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewAttached(viewModel: PayReminderItem) {

    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun createViewModel(): PayReminderItem {
        return PayReminderItem()
    }
}
