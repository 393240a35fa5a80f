/*
 * Search screen that builds its own LearnSearchVModel with no intent input and only sets up the
 * status bar, leaving layout and binding to BaseVModelActivity.
 */
package com.bradezo.app.view.learn.activity

import android.graphics.Color
import android.os.Build
import com.bradezo.app.databinding.PagerLayoutBinding
import com.bradezo.app.viewmodel.learn.activity.LearnSearchVModel
import io.galvafen.utils.helper.ResHelper
import io.galvafen.utils.util.StatusBarHelper
import io.galvafen.viewmodel.base.activity.BaseVModelActivity

class LearnSearchActivity : BaseVModelActivity<PagerLayoutBinding, LearnSearchVModel>() {

    override fun initAppBarConfig() {
        // Light status-bar icons need Android M, so earlier versions get light gray. From M on,
        // light mode is switched on first and the accent color is applied after it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarHelper.setStatusBarColor(this, Color.LTGRAY)
        } else {
            StatusBarHelper.setLightStatusBar(this)
            StatusBarHelper.setStatusBarColor(this, ResHelper.getColor(io.galvafen.scanner.R.color.colorAccent))
        }
    }

    override fun createViewModel(): LearnSearchVModel {
        return LearnSearchVModel()
    }

    override fun onViewAttached(viewModel: LearnSearchVModel?) {

    }
}
