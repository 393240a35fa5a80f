/*
 * Pairs MineActivityBinding3 with a SetNewPasswordViewModel built from the launching intent.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.MineActivityBinding3
import com.bradezo.app.viewmodel.mine.activity.SetNewPasswordViewModel
import io.galvafen.viewmodel.base.activity.BaseVModelActivity

class ResetPasswordActivity : BaseVModelActivity<MineActivityBinding3, SetNewPasswordViewModel?>() {
    override fun onViewAttached(viewModel: SetNewPasswordViewModel?) {

    }

    /**
     * Passes the "data" string extra straight through; getStringExtra gives null when the intent
     * lacks that key.
     */
    override fun createViewModel() = SetNewPasswordViewModel(intent.getStringExtra("data"))

}
