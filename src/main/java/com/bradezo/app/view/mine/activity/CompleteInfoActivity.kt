/*
 * Info-completion screen on BaseVModelActivity, which is handed a new UserPositionVModel and needs
 * no intent extras.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.databinding.EditScrollBinding
import com.bradezo.app.viewmodel.mine.activity.UserPositionVModel
import io.galvafen.viewmodel.base.activity.BaseVModelActivity

/**
 * des: 完善信息
 */
class CompleteInfoActivity : BaseVModelActivity<EditScrollBinding, UserPositionVModel>() {
    override fun createViewModel(): UserPositionVModel {
        return UserPositionVModel()
    }

    override fun onViewAttached(viewModel: UserPositionVModel?) {
    }
}
