package com.bradezo.app.item.image

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.ImageItemBinding2
import io.galvafen.library.ui.view.ViewInterface

class ImageItem(private val imageRes: Int, val content: String): io.galvafen.vmodel.BaseViewModel<ViewInterface<ImageItemBinding2>>() {
    override fun onViewAttached(view: View?) {
        viewInterface.binding.run {
            // imageRes must be a drawable resource id. It is resolved again on every call to onViewAttached.
            imageView.setImageDrawable(getDrawable(imageRes))
        }
    }

    override fun getItemLayoutId(): Int = R.layout.image_item
}
