/*
 * Full-width bottom dialog whose view model is a ContentItem wrapping an OptionItem; clicking an
 * option passes its position to methodCallback and then closes the dialog.
 */
package com.bradezo.app.view.mine.dialog

import android.content.Context
import android.view.ViewGroup
import com.bradezo.app.item.content.ContentItem
import com.bradezo.app.item.option.OptionItem
import com.bradezo.app.view.dialog2.BottomDialog
import io.galvafen.scanner.R

class EditAvatarDialog(context: Context, private val methodCallback: (Int) -> Unit) : BottomDialog<ContentItem<OptionItem>>(context, R.style.FullScreenDialog) {
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewAttached(viewModel: ContentItem<OptionItem>?) {

    }

    override fun createViewModel(): ContentItem<OptionItem> {
        return ContentItem(OptionItem(::handleClick))
    }

    /**
     * The callback runs before dismiss, so the caller gets the position first.
     */
    private fun handleClick(position: Int) {
        methodCallback(position)
        dismiss()
    }

    companion object
}
