/*
 * Puts the same dp_6 dimension on the left and right of every RecyclerView item, and leaves the
 * top and bottom offsets as the superclass set them.
 */
package com.bradezo.app.view.custom.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.galvafen.scanner.R
import io.galvafen.utils.helper.ResHelper

class ContinuePayItemDecoration: RecyclerView.ItemDecoration() {

    /**
     * The pixel size is looked up once, on first use, and then reused for every item.
     */
    private val dp6: Int by lazy {
        ResHelper.getDimensionPixelSize(R.dimen.dp_6)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = this.dp6
        outRect.right = this.dp6
    }

}
