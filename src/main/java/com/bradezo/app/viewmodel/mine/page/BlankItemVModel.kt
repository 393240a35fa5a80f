package com.bradezo.app.viewmodel.mine.page

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.EmptyBinding
import io.galvafen.library.ui.view.ViewInterface

/**
 * Description: 空View
 */
class BlankItemVModel : io.galvafen.vmodel.BaseViewModel<ViewInterface<EmptyBinding>>() {

    /**
     * Nothing is set up here. The item only supplies R.layout.page_convert_record.
     */
    override fun onViewAttached(view: View?) {
        /* no op */
    }

    override fun getItemLayoutId(): Int {
        return R.layout.page_convert_record
    }
}
