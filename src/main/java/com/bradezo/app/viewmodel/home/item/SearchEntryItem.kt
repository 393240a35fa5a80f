/*
 * Search entry row view model whose onClick opens LearnSearchActivity. It exposes searchEnabled,
 * which starts true, to the bound layout.
 */
package com.bradezo.app.viewmodel.home.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.HomeItemBinding
import com.bradezo.app.view.learn.activity.LearnSearchActivity
import io.galvafen.scanner.R
import org.jetbrains.anko.startActivity

class SearchEntryItem : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<HomeItemBinding>>() {
    /**
     * Nothing in this class changes it after construction.
     */
    val searchEnabled: ObservableField<Boolean> = ObservableField(true)

    override fun getItemLayoutId(): Int = R.layout.item_home_search

    fun onClick() {
        context.startActivity<LearnSearchActivity>()
    }

    override fun onViewAttached(v: View?) {}
}
