/*
 * Pairs VerifyPhoneBinding with an ActivityVerifyPhoneViewModel through the app's BaseActivity;
 * the view model is made with no arguments, and attaching it runs no code here.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.VerifyPhoneBinding
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.ActivityVerifyPhoneViewModel

/**
 * 验证手机号
 */
class VerifyPhoneActivity : BaseActivity<VerifyPhoneBinding,ActivityVerifyPhoneViewModel?>() {
    override fun onViewAttached(viewModel: ActivityVerifyPhoneViewModel?) {

    }

    override fun createViewModel(): ActivityVerifyPhoneViewModel = ActivityVerifyPhoneViewModel()
}
