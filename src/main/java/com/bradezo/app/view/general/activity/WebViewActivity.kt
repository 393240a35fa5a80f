/*
 * Web page activity. start sends the title under "data" and the URL under "flag", and
 * createViewModel passes them back to GeneralWebViewModel in that order.
 */
package com.bradezo.app.view.general.activity

import android.content.Context
import com.bradezo.app.databinding.TwoIncludeBinding
import com.bradezo.app.viewmodel.general.activity.GeneralWebViewModel
import org.jetbrains.anko.internals.AnkoInternals

class WebViewActivity : BaseActivity<TwoIncludeBinding, GeneralWebViewModel>() {

    companion object {
        fun start(context: Context, title: String, url: String) {
            AnkoInternals.internalStartActivity(context, WebViewActivity::class.java, arrayOf("data" to title, "flag" to url))
        }
    }

    override fun onViewAttached(viewModel: GeneralWebViewModel?) {
    }


    /**
     * Either value is null if the activity was launched without that extra, for example when it is
     * not started through start.
     */
    override fun createViewModel() =
            GeneralWebViewModel(intent.getStringExtra("data"), intent.getStringExtra("flag"))
}
