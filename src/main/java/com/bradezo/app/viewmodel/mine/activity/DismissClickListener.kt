/*
 * Dismisses the dialog whatever button was clicked; a null dialog is ignored.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
