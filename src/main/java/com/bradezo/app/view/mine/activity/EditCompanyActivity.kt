/*
 * Company-editing screen. Its view model is created with no arguments and no intent extras, and
 * all other behaviour comes from BaseActivity and the binding.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.EditCompanyActivityBinding
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.EditCompanyActivityViewModel

class EditCompanyActivity : BaseActivity<EditCompanyActivityBinding, EditCompanyActivityViewModel>() {
    override fun createViewModel(): EditCompanyActivityViewModel {
        return EditCompanyActivityViewModel()
    }

    override fun onViewAttached(viewModel: EditCompanyActivityViewModel?) {
    }
}
