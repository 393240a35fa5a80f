/*
 * Phone-binding screen whose view model is given a title string.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.BindPhoneBinding
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.ActivityBindPhoneViewModel
import io.galvafen.scanner.R

/**
 * des: 绑定手机
 */
class BindPhoneActivity : BaseActivity<BindPhoneBinding, ActivityBindPhoneViewModel>() {
    override fun createViewModel(): ActivityBindPhoneViewModel {
        // The "name" extra wins. When it is missing, the bind-phone string resource is used, so
        // the view model never gets null here.
        val str = intent.getStringExtra("name") ?: resources.getString(R.string.str_bind_phone)
        return ActivityBindPhoneViewModel(str)
    }

    override fun onViewAttached(viewModel: ActivityBindPhoneViewModel?) {
    }
}
