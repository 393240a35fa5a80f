/*
 * Position chooser on a recycler layout. The view model takes no arguments and nothing is read
 * from the intent, so callers need not pass extras.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.ActivityChoosePositionViewModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding

class ChoosePositionActivity :BaseActivity<HfsRecyclerBinding, ActivityChoosePositionViewModel>(){
    override fun createViewModel(): ActivityChoosePositionViewModel {
        return ActivityChoosePositionViewModel()
    }

    override fun onViewAttached(viewModel: ActivityChoosePositionViewModel?) {
    }
}
