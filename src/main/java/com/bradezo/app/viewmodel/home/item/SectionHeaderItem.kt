/*
 * Header row view model holding an icon resource id and a title. The section lists return it as
 * their content view model.
 */
package com.bradezo.app.viewmodel.home.item

import android.view.View
import com.bradezo.app.databinding.HomeIconItemBinding
import io.galvafen.scanner.R

class SectionHeaderItem(val iconRes: Int, val title: String) :
    io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<HomeIconItemBinding>>() {
    override fun getItemLayoutId(): Int = R.layout.item_home_title

    override fun onViewAttached(v: View?) {}
}
