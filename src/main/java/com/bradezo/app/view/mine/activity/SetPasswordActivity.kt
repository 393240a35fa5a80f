/*
 * Pairs MineActivityBinding5 with a RegisterPasswordViewModel built from the launching intent.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.MineActivityBinding5
import com.bradezo.app.viewmodel.mine.activity.RegisterPasswordViewModel
import io.galvafen.viewmodel.base.activity.BaseVModelActivity

class SetPasswordActivity : BaseVModelActivity<MineActivityBinding5, RegisterPasswordViewModel?>() {
    override fun onViewAttached(viewModel: RegisterPasswordViewModel?) {
    }

    /**
     * Passes the "data" string extra along as is; it is null when the intent has no such key.
     */
    override fun createViewModel() = RegisterPasswordViewModel(intent.getStringExtra("data"))
}
