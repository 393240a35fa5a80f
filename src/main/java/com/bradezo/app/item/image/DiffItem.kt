/*
 * List item for image_item_3 that takes part in recycler diffing by handing back itself as the
 * compare object; since isDataEquals returns true for every argument, any two DiffItems count as
 * having equal data.
 */
package com.bradezo.app.item.image

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.ImageItemBinding3
import io.galvafen.library.ui.adapter.recycler.diff.DiffComparable
import io.galvafen.library.ui.view.ViewInterface

class DiffItem: io.galvafen.vmodel.BaseViewModel<ViewInterface<ImageItemBinding3>>(), DiffComparable<DiffItem> {
    override fun onViewAttached(view: View?) {

    }

    override fun getDiffCompareObject(): DiffItem = this

    override fun isDataEquals(t: DiffItem?): Boolean {
        return true
    }

    override fun getItemLayoutId(): Int = R.layout.image_item_3
}
