/*
 * Pairs SettingActivityBinding with a SettingActivityViewModel created without arguments, using
 * the app's own BaseActivity rather than BaseVModelActivity; no setup runs on attach.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.SettingActivityBinding
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.SettingActivityViewModel

class SettingActivity : BaseActivity<SettingActivityBinding, SettingActivityViewModel?>() {
    override fun onViewAttached(viewModel: SettingActivityViewModel?) {
    }

    override fun createViewModel() = SettingActivityViewModel()
}
