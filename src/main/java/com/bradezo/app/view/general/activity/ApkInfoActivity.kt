/*
 * Activity with an EmptyBinding whose only work is creating an ApkInfoViewModel with no arguments.
 * It does nothing when the view is attached.
 */
package com.bradezo.app.view.general.activity

import com.bradezo.app.viewmodel.general.activity.ApkInfoViewModel
import io.galvafen.viewmodel.base.activity.BaseVModelActivity
import io.galvafen.viewmodel.binding.EmptyBinding

class ApkInfoActivity : BaseVModelActivity<EmptyBinding, ApkInfoViewModel>() {

    override fun onViewAttached(viewModel: ApkInfoViewModel) {
    }


    override fun createViewModel() =
            ApkInfoViewModel()
}
