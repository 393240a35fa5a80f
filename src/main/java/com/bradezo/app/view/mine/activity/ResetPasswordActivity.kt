package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.MineActivityBinding3
import com.bradezo.app.viewmodel.mine.activity.ResetPasswordViewModel2
import io.galvafen.viewmodel.base.activity.BaseVModelActivity

class ResetPasswordActivity : BaseVModelActivity<MineActivityBinding3, ResetPasswordViewModel2?>() {
    override fun onViewAttached(viewModel: ResetPasswordViewModel2?) {

    }

    /**
     * The "data" extra is passed on as is; getStringExtra gives null when the caller did not set
     * it.
     */
    override fun createViewModel() = ResetPasswordViewModel2(intent.getStringExtra("data"))

}
