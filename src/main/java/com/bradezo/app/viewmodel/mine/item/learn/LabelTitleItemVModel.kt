/*
 * Holds a nullable title as an observable field for the title row layout.
 */
package com.bradezo.app.viewmodel.mine.item.learn

import com.bradezo.app.R
import android.view.View

import androidx.databinding.ObservableField

import com.bradezo.app.databinding.ItemMineNBinding

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class LabelTitleItemVModel(title: String?) : BaseViewModel<ViewInterface<ItemMineNBinding>>() {
    /**
     * The constructor's title, possibly null, is wrapped as-is so the bound layout can read it.
     */
    val title: ObservableField<String> = ObservableField(title)

    override fun getItemLayoutId(): Int = R.layout.item_homework_theme_select_theme_title

    override fun onViewAttached(view: View?) {
    }
}
