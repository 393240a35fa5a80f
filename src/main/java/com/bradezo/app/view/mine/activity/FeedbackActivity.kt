/*
 * Hosts a FeedbackViewModel on a ContentActivityBinding layout and gives callers a static entry
 * point to open it. Apart from creating the view model, the activity does nothing.
 */
package com.bradezo.app.view.mine.activity

import android.content.Context
import android.content.Intent
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.FeedbackViewModel
import io.galvafen.viewmodel.binding.ContentActivityBinding

class FeedbackActivity : BaseActivity<ContentActivityBinding, FeedbackViewModel>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // The explicit Intent carries no extras or flags, so the context passed in should be
            // an Activity.
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }

    override fun createViewModel(): FeedbackViewModel {
        return FeedbackViewModel()
    }

    override fun onViewAttached(viewModel: FeedbackViewModel?) {
    }
}
