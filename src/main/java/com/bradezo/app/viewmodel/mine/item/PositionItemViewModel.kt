/*
 * List item for one position, showing its name with observable selected and visible flags that
 * start as false and true.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.MineItemPBinding
import com.bradezo.app.http.response.mine.PositionEntity

class PositionItemViewModel(positionEntity: PositionEntity, private val onClick: () -> Unit) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<MineItemPBinding>>() {

    val title = ObservableField<String>(positionEntity.name)

    val selected = ObservableBoolean(false)

    val visible = ObservableBoolean(true)

    /**
     * Only forwards the click and never sets selected, so the owner must update the flags itself.
     */
    fun performClick() {
        onClick.invoke()
    }

    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId(): Int = R.layout.item_position
}
