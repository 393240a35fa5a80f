/*
 * Backs one label row showing the label's name and description. A click hands the underlying
 * LabelResponse, not this view model, to the callback.
 */
package com.bradezo.app.viewmodel.mine.item.learn

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.MineSettingItemBinding2
import com.bradezo.app.http.response.LabelResponse
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class LabelViewModel(
    private val label: LabelResponse,
    private val clickCallback: (LabelResponse) -> Unit,

    ) : io.galvafen.vmodel.BaseViewModel<ViewInterface<MineSettingItemBinding2>>() {

    val name = ObservableField(label.name)
    val subtitle = ObservableField(label.describe)
    /**
     * Every row starts selected, and nothing here changes it, so any other value must be set by
     * the owner.
     */
    val selected = ObservableBoolean(true)

    fun onClick() {
        clickCallback.invoke(label)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_homework_character
    }

    override fun onViewAttached(view: View?) {
    }
}
