/*
 * Hosts a HomeWorkActivityViewModel on the ActivityHomeWorkBinding layout. Back presses are routed
 * to the view model instead of closing the screen directly.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.ActivityHomeWorkBinding
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.HomeWorkActivityViewModel

class HomeWorkActivity : BaseActivity<ActivityHomeWorkBinding, HomeWorkActivityViewModel>() {
    /**
     * super.onBackPressed is not called, so the activity only closes if the view model's
     * onBackClicked makes it close.
     */
    override fun onBackPressed() {
        viewModel.onBackClicked()
    }
    override fun createViewModel(): HomeWorkActivityViewModel {
        return HomeWorkActivityViewModel()
    }

    override fun onViewAttached(viewModel: HomeWorkActivityViewModel?) {

    }

}
