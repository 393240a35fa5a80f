/*
 * Dialog that uses a CloseDialogItem built from the constructor's callback as its view model, and
 * does nothing when that view model is attached.
 */
package com.bradezo.app.view.callback

import android.content.Context
import com.bradezo.app.item.confirm.CloseDialogItem

class ItemCallbackView(
    context: Context,
    private var callback: io.galvafen.utils.callback.common.ParamCallback<Int>
) : io.galvafen.vmodel.BaseVModelDialog<io.galvafen.viewmodel.databinding.IncludeViewModelContainerBinding, CloseDialogItem>(context) {

    override fun createViewModel(): CloseDialogItem = CloseDialogItem(callback)

    override fun onViewAttached(viewModel: CloseDialogItem?) {
    }

}
