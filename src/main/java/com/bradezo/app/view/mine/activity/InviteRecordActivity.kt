/*
 * Hosts an InviteRecordActivityVModel on a SimpleActivityBinding layout. Unlike InviteActivity, it
 * extends BaseActivity rather than BaseVModelActivity.
 */
package com.bradezo.app.view.mine.activity

import android.content.Context
import android.content.Intent
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.InviteRecordActivityVModel
import io.galvafen.viewmodel.binding.SimpleActivityBinding

class InviteRecordActivity : BaseActivity<SimpleActivityBinding,InviteRecordActivityVModel>() {

    companion object {
        fun launch(context: Context) {
            // The Intent has no extras or flags, so it should be started from an Activity context.
            context.startActivity(Intent(context, InviteRecordActivity::class.java))
        }
    }

    override fun createViewModel(): InviteRecordActivityVModel {
        return InviteRecordActivityVModel()
    }

    override fun onViewAttached(viewModel: InviteRecordActivityVModel?) {
    }
}
