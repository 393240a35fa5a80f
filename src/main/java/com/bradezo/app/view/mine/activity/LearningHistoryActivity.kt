/*
 * Hosts a LearningHistoryActivityViewModel on a CommonActivityBinding layout. The activity builds
 * the view model and leaves onViewAttached empty.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.LearningHistoryActivityViewModel
import io.galvafen.viewmodel.binding.CommonActivityBinding

class LearningHistoryActivity : BaseActivity<CommonActivityBinding, LearningHistoryActivityViewModel>() {
    override fun createViewModel(): LearningHistoryActivityViewModel {
        return LearningHistoryActivityViewModel()
    }

    override fun onViewAttached(viewModel: LearningHistoryActivityViewModel?) {
    }
}
