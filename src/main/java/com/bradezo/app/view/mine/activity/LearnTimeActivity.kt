/*
 * Hosts a LearnTimeActivityVModel on the LearnTimeActivityBinding layout. The activity only
 * creates the view model and leaves all other work to it.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.LearnTimeActivityBinding
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.LearnTimeActivityVModel

class LearnTimeActivity :BaseActivity<LearnTimeActivityBinding,LearnTimeActivityVModel>(){

    override fun createViewModel(): LearnTimeActivityVModel {
        return LearnTimeActivityVModel()
    }

    override fun onViewAttached(viewModel: LearnTimeActivityVModel?) {

    }
}
