/*
 * Hosts an EditPositionActivityViewModel on an HfsRecyclerBinding layout. The activity only
 * creates the view model and does nothing once it is attached.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.EditPositionActivityViewModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding

/**
 * The base class is given the binding type and the view model type as generic arguments, which
 * ties this screen to its layout and logic.
 */
class EditPositionActivity:BaseActivity<HfsRecyclerBinding, EditPositionActivityViewModel>(){
    override fun createViewModel(): EditPositionActivityViewModel {
        return EditPositionActivityViewModel()
    }


    override fun onViewAttached(t: EditPositionActivityViewModel?) {
    }
}
