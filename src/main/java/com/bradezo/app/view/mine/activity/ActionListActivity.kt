/*
 * Lists actions for the int passed as "data". When the extra is missing the view model receives
 * -1, so a missing value stays distinct from 0.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.ActionListActivityViewModel
import io.galvafen.viewmodel.binding.ContainerActivityBinding

class ActionListActivity : BaseActivity<ContainerActivityBinding, ActionListActivityViewModel>() {
    override fun createViewModel(): ActionListActivityViewModel {
        val data = intent.getIntExtra("data", -1)
        return ActionListActivityViewModel(data)
    }

    override fun onViewAttached(viewModel: ActionListActivityViewModel?) {
    }
}
