package com.bradezo.app.viewmodel.mine.item.learn

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.MineInfoItemBinding
import io.galvafen.library.g.e.e_2
import io.galvafen.scanner.R

class InputViewModel : io.galvafen.vmodel.a<e_2<MineInfoItemBinding>>() {

    /**
     * Starts as null until something sets it, so readers must allow for null.
     */
    val input = ObservableField<String>()

    override fun getItemLayoutId(): Int {
        return R.layout.item_input
    }

    override fun onViewAttached(view: View?) {
    }
}
