/*
 * Main activity that checks the launching intent for article id and name extras, both on creation
 * and on each new intent. When both are usable and LocalUser passes hasValidLength, it opens
 * ArticleActivity. When both are usable but that check fails, it shows the vip_only_toast message.
 * Otherwise nothing happens.
 */
package com.bradezo.app.view.general.activity

import com.bradezo.app.R
import android.content.Intent
import android.os.Bundle
import com.bradezo.app.databinding.ThreeContainedBinding
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.learn.activity.ArticleActivity
import com.bradezo.app.viewmodel.general.activity.HomeViewModel
import io.galvafen.utils.helper.ToastHelper

class HomeActivity : BaseActivity<ThreeContainedBinding, HomeViewModel>() {

    override fun onViewAttached(viewModel: HomeViewModel?) {

    }

    /**
     * Both values become null when the intent or its extras are missing. The literal "undefined"
     * is rejected alongside null and empty, so id "42" with name "undefined" opens nothing and
     * shows no toast.
     */
    private fun handleIntent(intent: Intent?) {
        val articleId = intent?.let {
            it.extras?.getString("id", "")
        }
        val articleName = intent?.let {
            it.extras?.getString("name", "")
        }
        if (articleId != "undefined" && !articleId.isNullOrEmpty() && articleName != "undefined" && !articleName.isNullOrEmpty()) {
            if (LocalUser.getInstance().hasValidLength()) {
                ArticleActivity.start(context, articleName, articleId)
            } else {
                // R.string.vip_only_toast: 提示文字
                ToastHelper.showMessage(R.string.vip_only_toast)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    /**
     * handleIntent uses the parameter here because getIntent still returns the original intent
     * unless setIntent is called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun createViewModel() =
            HomeViewModel()
}
