/*
 * Builds a screen that shows a header above a web page and loads that page from the given URL.
 * When the view attaches, the header goes into the binding's first include slot and the web
 * content into the second. The header and web child view models are both bound with this model as
 * their parent. The web model is created on each attach and kept in a field.
 */
package com.bradezo.app.viewmodel.general.activity

import com.bradezo.app.R
import android.view.View

import com.bradezo.app.databinding.TwoIncludeBinding

import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.common.MaterialLoadingWebVModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper

class GeneralWebViewModel(private val title: String, private val url: String) : BaseViewModel<ActivityInterface<TwoIncludeBinding>>() {
    /**
     * Assigned only in bindWebView, so reading it before the first onViewAttached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webViewModel: MaterialLoadingWebVModel

    override fun onViewAttached(view: View?) {
        bindHeader()
        bindWebView()
    }

    /**
     * The centre shows the constructor title, and the left item is a back item drawn with the
     * close icon and tied to the hosting activity.
     */
    private fun createHeaderViewModel(): BaseViewModel<*> = HeaderViewModel.Builder()
            .appendCenterItem(HeaderItemViewModel.TitleItemViewModel(title))
            .addLeftViewModel(HeaderItemViewModel.BackItemViewModel(viewInterface.activity)
                    .setDrawableRes(R.drawable.ic_close)
            )
            .rightIcon(R.color.color_header_background)
            .leftVisible(false)
            .build()

    private fun bindHeader() {
        val vmHeader = createHeaderViewModel()
        ViewModelHelper.bind(viewInterface.binding.includedFirst, this, vmHeader)
    }

    /**
     * A fresh UrlWebViewModel is created and bound on every attach, replacing the previous
     * reference in webViewModel.
     */
    private fun bindWebView() {
        webViewModel = UrlWebViewModel(url)
        ViewModelHelper.bind(viewInterface.binding
                .includedSecond, this, webViewModel)
    }

    override fun getItemLayoutId(): Int = R.layout.activity_webview
}
