/*
 * Builds a LearnPathViewModel from the int extra "data". A launch without that extra passes 0,
 * which the view model cannot tell apart from an explicit 0.
 */
package com.bradezo.app.view.learn.activity

import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.learn.activity.LearnPathViewModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding

class LearnWorkSceneActivity : BaseActivity<HfsRecyclerBinding, LearnPathViewModel>() {
    override fun createViewModel(): LearnPathViewModel {
        return LearnPathViewModel(intent.getIntExtra("data", 0))
    }

    override fun onViewAttached(viewModel: LearnPathViewModel?) {
    }
}
