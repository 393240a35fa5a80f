/*
 * The top entry row of the learning-path list: an icon resource fixed at construction plus two
 * observable texts. Those texts start from string resources and can be replaced, as
 * LearnPathViewModel does when it sets value to the study-path text and label to the path name.
 */
package com.bradezo.app.viewmodel.learn.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.LearnItemBinding3
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.helper.ResHelper
import io.galvafen.vmodel.BaseViewModel

class PathEntryItemVModel : BaseViewModel<ViewInterface<LearnItemBinding3>> {
    val iconResId: Int
    /**
     * These defaults apply only until a caller sets label or value.
     */
    val label = ObservableField<String>(ResHelper.getString(R.string.home_entry_path))
    val value = ObservableField<String>(ResHelper.getString(R.string.learn_welcome))

    constructor(iconResId: Int) : super() {
        this.iconResId = iconResId
    }

    override fun onViewAttached(view: View?) {

    }

    override fun getItemLayoutId(): Int = R.layout.item_learn_header
}
