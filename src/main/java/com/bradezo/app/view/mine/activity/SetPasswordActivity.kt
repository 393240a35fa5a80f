package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.MineActivityBinding5
import com.bradezo.app.viewmodel.mine.activity.RegisterViewModel2
import io.galvafen.viewmodel.base.activity.BaseVModelActivity

class SetPasswordActivity : BaseVModelActivity<MineActivityBinding5, RegisterViewModel2?>() {
    override fun onViewAttached(viewModel: RegisterViewModel2?) {
    }

    /**
     * The "data" string extra, null when absent, goes straight into the view model.
     */
    override fun createViewModel() = RegisterViewModel2(intent.getStringExtra("data"))
}
