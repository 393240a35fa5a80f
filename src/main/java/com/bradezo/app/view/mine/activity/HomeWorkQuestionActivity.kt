/*
 * Builds a HomeworkQuestionActivityViewModel from an Int passed in the launching Intent. It shows
 * that view model on a CommonActivityBinding layout.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.HomeworkQuestionActivityViewModel
import io.galvafen.viewmodel.binding.CommonActivityBinding

class HomeWorkQuestionActivity : BaseActivity<CommonActivityBinding, HomeworkQuestionActivityViewModel>() {
    override fun createViewModel(): HomeworkQuestionActivityViewModel {
            // The value stored under key "data" is read here. If the extra is missing, the view
            // model receives -1.
            return HomeworkQuestionActivityViewModel(intent.getIntExtra("data",-1))
    }

    override fun onViewAttached(viewModel: HomeworkQuestionActivityViewModel?) {
    }
}
