/*
 * Confirm/cancel card item: confirm sends 1 and cancel sends 0 to the result callback. Either one
 * then calls the self callback with this item, which the owner uses to dismiss its dialog, as
 * CloseDialogItem does.
 */
package com.bradezo.app.item.confirm

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.ItemCardBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.callback.common.ParamCallback

class ConfirmItem(private val resultCallback: ParamCallback<Int>?) : io.galvafen.vmodel.BaseViewModel<ViewInterface<ItemCardBinding>>() {

    private var selfCallback: ParamCallback<ConfirmItem>? = null

    fun setSelfCallback(callback: ParamCallback<ConfirmItem>?) {
        selfCallback = callback
    }

    fun invokeSelfCallback() {
        selfCallback?.call(this)
    }

    fun confirm() {
        // The result goes out first, so it is delivered before any dismissal.
        resultCallback?.call(1)
        invokeSelfCallback()
    }

    fun cancel() {
        resultCallback?.call(0)
        invokeSelfCallback()
    }

    override fun onViewAttached(view: View?) {

    }

    override fun getItemLayoutId(): Int = R.layout.item_card
}
