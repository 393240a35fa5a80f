/*
 * Hosts an ActivityPhoneDetailViewModel on the ActivityPhoneDetailBinding layout. The activity
 * only builds the view model and adds no behaviour once it is attached.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.ActivityPhoneDetailBinding
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.ActivityPhoneDetailViewModel

class PhoneDetailActivity : BaseActivity<ActivityPhoneDetailBinding, ActivityPhoneDetailViewModel>() {
    override fun createViewModel(): ActivityPhoneDetailViewModel {
        return ActivityPhoneDetailViewModel()
    }

    override fun onViewAttached(viewModel: ActivityPhoneDetailViewModel?) {
    }
}
