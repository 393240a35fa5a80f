/*
 * Hosts a FeedbackRecordViewModel on a CommonActivityBinding layout and offers a static starter
 * method. The screen itself only builds the view model.
 */
package com.bradezo.app.view.mine.activity

import android.content.Context
import android.content.Intent
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.FeedbackRecordViewModel
import io.galvafen.viewmodel.binding.CommonActivityBinding

class FeedbackRecordActivity : BaseActivity<CommonActivityBinding, FeedbackRecordViewModel>() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // No extras are put on the Intent, so the view model starts without any input from the
            // caller. No flags are added either.
            context.startActivity(Intent(context, FeedbackRecordActivity::class.java))
        }
    }

    override fun createViewModel(): FeedbackRecordViewModel {
        return FeedbackRecordViewModel()
    }

    override fun onViewAttached(viewModel: FeedbackRecordViewModel?) {
    }
}
