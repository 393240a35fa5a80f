/*
 * Pairs an ActivityMineBinding layout with a ResetPasswordViewModel through BaseVModelActivity.
 * The activity adds no logic of its own.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.ActivityMineBinding
import com.bradezo.app.viewmodel.mine.activity.ResetPasswordViewModel
import io.galvafen.viewmodel.base.activity.BaseVModelActivity

class ForgetPasswordActivity  :BaseVModelActivity<ActivityMineBinding,ResetPasswordViewModel>(){
    override fun createViewModel(): ResetPasswordViewModel = ResetPasswordViewModel()
    /**
     * Left empty: the screen needs no extra wiring after the view model is attached.
     */
    override fun onViewAttached(viewModel: ResetPasswordViewModel?) {
    }

}
