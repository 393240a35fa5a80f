/*
 * Carries an integer code and a text string for the item_home_tab layout, which reads them through
 * the two getters. Attaching performs no work.
 */
package com.bradezo.app.viewmodel.general.item

import com.bradezo.app.R
import android.view.View

import com.bradezo.app.databinding.GeneralItemBinding

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class GeneralTextViewModel(private val code: Int, private val content: String) : BaseViewModel<ViewInterface<GeneralItemBinding>>() {

    override fun onViewAttached(view: View?) {

    }

    fun getContent(): String {
        return content
    }

    fun getCode(): Int {
        return code
    }

    override fun getItemLayoutId(): Int = R.layout.item_home_tab
}
