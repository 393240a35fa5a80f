/*
 * Exposes a single image URL as an observable field for the item_phone_view layout. Attaching and
 * reload() currently perform no work.
 */
package com.bradezo.app.viewmodel.general.item

import com.bradezo.app.R
import android.view.View

import androidx.databinding.ObservableField

import com.bradezo.app.databinding.GeneralItemBinding3

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class GeneralImageViewModel(private val imageUrl: String) : BaseViewModel<ViewInterface<GeneralItemBinding3>>() {
    /**
     * Starts with the constructor's URL. The layout reaches it through getImageUrlField.
     */
    private  var imageUrlField = ObservableField(imageUrl)

    override fun onViewAttached(view: View?) {
    }

    fun reload() {
    }

    fun getImageUrlField(): ObservableField<String> {
        return imageUrlField
    }

    override fun getItemLayoutId(): Int = R.layout.item_phone_view
}
