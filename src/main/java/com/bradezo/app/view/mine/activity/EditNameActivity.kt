/*
 * Name-editing screen that creates its view model without arguments and reads nothing from the
 * launching intent.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.EditNameActivityBinding
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.EditNameActivityViewModel

class EditNameActivity:BaseActivity<EditNameActivityBinding, EditNameActivityViewModel>(){
    override fun createViewModel(): EditNameActivityViewModel {
       return EditNameActivityViewModel()
    }

    override fun onViewAttached(viewModel: EditNameActivityViewModel?) {
    }
}
