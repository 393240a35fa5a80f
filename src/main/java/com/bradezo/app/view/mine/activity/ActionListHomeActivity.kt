/*
 * Hosts the action-list home page and creates its view model without any intent input.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.ActivityActionListHomeBinding
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.ActionListHomeActivityViewModel

class ActionListHomeActivity : BaseActivity<ActivityActionListHomeBinding, ActionListHomeActivityViewModel>() {
    override fun createViewModel(): ActionListHomeActivityViewModel {
        return ActionListHomeActivityViewModel()
    }

    /**
     * super is never called, so the back key does not finish the activity by itself; goBack in the
     * view model decides what back does.
     */
    override fun onBackPressed() {
        viewModel.goBack()
    }

    override fun onViewAttached(viewModel: ActionListHomeActivityViewModel?) {
    }
}
