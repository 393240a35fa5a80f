/*
 * Pairs FrameLayoutPairBinding with a SelfTestHomeActivityViewModel and sends the back key to that
 * view model.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.FrameLayoutPairBinding
import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.SelfTestHomeActivityViewModel

class SelfTestActivity : BaseActivity<FrameLayoutPairBinding,SelfTestHomeActivityViewModel>(){
    override fun createViewModel(): SelfTestHomeActivityViewModel = SelfTestHomeActivityViewModel(
    )

    override fun onViewAttached(viewModel: SelfTestHomeActivityViewModel?) {

    }

    override fun onBackPressed() {
        // super is never called, so the default back handling is skipped and the view model's
        // onBackPressed alone decides what happens.
        viewModel.onBackPressed()
    }
}
