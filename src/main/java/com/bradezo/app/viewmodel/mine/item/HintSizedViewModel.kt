/*
 * Sized hint item whose width, height and corner radius are observable, so a bound layout can
 * resize and round it. The hint text is both shown and used as its diff identity.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bradezo.app.databinding.MineItemVBinding
import io.galvafen.scanner.R

/**
 * Width and height default to 0. The corner radius uses dp_17 from io.galvafen.scanner.R, not the
 * app's R.
 */
class HintSizedViewModel(width: Int = 0, height: Int = 0) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<MineItemVBinding>>(), io.galvafen.library.ui.adapter.recycler.diff.DiffComparable<String> {


    /**
     * Read from resources once at construction. Setting it later also changes the value that the
     * diff compares.
     */
    val hint = ObservableField<String>(getString(com.bradezo.app.R.string.mine_bind_hint))

    /**
     * 宽度
     */
    val width: ObservableInt = ObservableInt(width)

    /**
     * 高度
     */
    val height: ObservableInt = ObservableInt(height)

    /**
     * 圆角
     */
    val cornerRadius: ObservableInt = ObservableInt(getDimensionPixelOffset(R.dimen.dp_17))

    /**
     * A null hint diffs as the empty string, so two items with null hints yield the same compare
     * object.
     */
    override fun getDiffCompareObject(): String {
        return hint.get() ?: ""
    }

    override fun isDataEquals(item: String?): Boolean {
        return item == hint.get()
    }

    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId(): Int = com.bradezo.app.R.layout.item_select_combo_text
}
