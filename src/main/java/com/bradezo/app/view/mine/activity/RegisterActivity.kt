/*
 * Pairs ActivityBinding with a RegisterViewModel made with no arguments; attaching the view model
 * triggers no extra setup in this activity.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.ActivityBinding
import com.bradezo.app.viewmodel.mine.activity.RegisterViewModel
import io.galvafen.viewmodel.base.activity.BaseVModelActivity

class RegisterActivity : BaseVModelActivity<ActivityBinding, RegisterViewModel?>() {
    override fun onViewAttached(viewModel: RegisterViewModel?) {
    }

    override fun createViewModel() = RegisterViewModel()
}
