package com.bradezo.app.item.confirm

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.ItemCardBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.c.a.b

class ConfirmItem(private val resultCallback: b<Int>?) : io.galvafen.vmodel.BaseViewModel<ViewInterface<ItemCardBinding>>() {

    private var selfCallback: b<ConfirmItem>? = null

    fun setSelfCallback(callback: b<ConfirmItem>?) {
        selfCallback = callback
    }

    fun invokeSelfCallback() {
        selfCallback?.call(this)
    }

    /**
     * The callback receives 1 on confirm and 0 on cancel. The self callback always runs after the
     * result, even when resultCallback is null.
     */
    fun confirm() {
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
