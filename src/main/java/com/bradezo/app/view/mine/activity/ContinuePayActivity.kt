/*
 * Renewal screen on a recycler layout. Its ContinuePayVModel is created without arguments, so
 * launching it needs no extras.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.viewmodel.mine.activity.ContinuePayVModel
import io.galvafen.viewmodel.base.activity.BaseVModelActivity
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding

/**
 * des: 续费
 */
class ContinuePayActivity: BaseVModelActivity<HfsRecyclerBinding, ContinuePayVModel>() {
    override fun createViewModel(): ContinuePayVModel {
        return ContinuePayVModel()
    }

    override fun onViewAttached(viewModel: ContinuePayVModel?) {
    }
}
