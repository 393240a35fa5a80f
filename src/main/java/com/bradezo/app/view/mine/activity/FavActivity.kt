/*
 * Hosts a FavActivityViewModel on a CommonActivityBinding layout. The activity's only job is to
 * create a fresh view model.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.FavActivityViewModel
import io.galvafen.viewmodel.binding.CommonActivityBinding

class FavActivity: BaseActivity<CommonActivityBinding, FavActivityViewModel>() {
    override fun createViewModel(): FavActivityViewModel {
        return FavActivityViewModel()
    }

    /**
     * Left empty, so any setup for this screen has to happen in the view model or the base class.
     */
    override fun onViewAttached(t: FavActivityViewModel?) {
    }
}
