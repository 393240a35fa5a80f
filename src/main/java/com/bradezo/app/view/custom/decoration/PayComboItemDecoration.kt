/*
 * Spaces pay combo items: the first gets dp14 on both sides, and the last keeps the default
 * offsets. Items in between are sorted by GridPositions into rows of three, using an index that
 * starts at the second item.
 */
package com.bradezo.app.view.custom.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.galvafen.scanner.R
import io.galvafen.utils.helper.ResHelper
import io.galvafen.utils.util.GridPositions

/**
 * 售卡套餐间隔
 */
class PayComboItemDecoration : RecyclerView.ItemDecoration() {

    private val dp14: Int by lazy {
        ResHelper.getDimensionPixelSize(R.dimen.dp_14)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // 当前项目索引
        val pos = parent.getChildAdapterPosition(view)
        // With no adapter the count is 0, so the last-item check compares against -1.
        val count = parent.adapter?.itemCount ?: 0
        if (pos == 0) {
            // 第一个
            outRect.left = this.dp14
            outRect.right = this.dp14
            return
        }
        // When there is only one item, the first-item branch above returns before this check.
        if (pos == count - 1) {
            // 最后一个
            return
        }
        // Counting from the second item, so the first item does not shift the three-per-group
        // pattern tested by GridPositions.
        val n = pos - 1
        // The outer items of a group get double spacing on their outer side only, 28 units of dp14
        // doubled. The middle items get single dp14 on both sides.
        if (GridPositions.isFirstInRow(n, 3)) {
            // 左侧
            outRect.left = this.dp14 * 2
        } else if (GridPositions.isLastInRow(n, 3)) {
            // 右侧
            outRect.right = this.dp14 * 2
        } else {
            // 中间
            outRect.left = this.dp14
            outRect.right = this.dp14
        }
    }
}
