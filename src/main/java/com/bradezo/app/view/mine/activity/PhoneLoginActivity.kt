/*
 * Pairs the MineActivityBinding layout with a PhoneLoginViewModel built with no arguments; the
 * activity runs no code of its own when the view model attaches.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.MineActivityBinding
import com.bradezo.app.viewmodel.mine.activity.PhoneLoginViewModel
import io.galvafen.viewmodel.base.activity.BaseVModelActivity

class PhoneLoginActivity : BaseVModelActivity<MineActivityBinding, PhoneLoginViewModel?>() {
    override fun onViewAttached(viewModel: PhoneLoginViewModel?) {
    }

    override fun createViewModel() = PhoneLoginViewModel()
}
