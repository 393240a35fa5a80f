/*
 * Pairs SimpleActivityBinding with a PosterViewModel, which the type arguments declare non-null,
 * and runs no code once it attaches.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.viewmodel.mine.activity.PosterViewModel
import io.galvafen.viewmodel.base.activity.BaseVModelActivity
import io.galvafen.viewmodel.binding.SimpleActivityBinding

class PosterActivity : BaseVModelActivity<SimpleActivityBinding, PosterViewModel>(){
    override fun onViewAttached(viewModel: PosterViewModel?) {

    }

    /**
     * Builds a fresh, argument-free view model for the base class.
     */
    override fun createViewModel(): PosterViewModel =PosterViewModel()
}
