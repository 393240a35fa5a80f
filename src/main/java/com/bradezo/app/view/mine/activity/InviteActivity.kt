/*
 * Hosts an InviteActivityVModel on a SimpleActivityBinding layout through BaseVModelActivity. It
 * also provides a companion launcher so callers can open the screen.
 */
package com.bradezo.app.view.mine.activity

import android.content.Context
import android.content.Intent
import com.bradezo.app.viewmodel.mine.activity.InviteActivityVModel
import io.galvafen.viewmodel.base.activity.BaseVModelActivity
import io.galvafen.viewmodel.binding.SimpleActivityBinding

class InviteActivity : BaseVModelActivity<SimpleActivityBinding,InviteActivityVModel>(){

    companion object {
        fun launch(context: Context) {
            // The Intent carries no data or flags. The context passed in should therefore be an
            // Activity.
            context.startActivity(Intent(context, InviteActivity::class.java))
        }
    }

    override fun createViewModel(): InviteActivityVModel {
        return InviteActivityVModel()
    }

    override fun onViewAttached(viewModel: InviteActivityVModel?) {
    }
}
