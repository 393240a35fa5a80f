/*
 * Backs a description row whose title is copied into an observable field at construction. A null
 * title is accepted and leaves the field null.
 */
package com.bradezo.app.viewmodel.mine.item.learn

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.ItemMineDividerBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class TitleViewModel(
    title: String?,
) : io.galvafen.vmodel.BaseViewModel<ViewInterface<ItemMineDividerBinding>>() {

    val title = ObservableField(title)

    override fun getItemLayoutId(): Int {
        return R.layout.item_question_description_item
    }

    override fun onViewAttached(view: View?) {
    }
}
