/*
 * Shows the learning-card screen with a LearnCardVModel it builds itself, reading nothing from the
 * intent. Only the status bar is configured here; layout and binding are left to
 * BaseVModelActivity.
 */
package com.bradezo.app.view.home.activity

import android.graphics.Color
import android.os.Build
import com.bradezo.app.databinding.ThreeFrameBinding
import com.bradezo.app.viewmodel.home.page.LearnCardVModel
import io.galvafen.utils.helper.ResHelper
import io.galvafen.utils.util.StatusBarHelper
import io.galvafen.viewmodel.base.activity.BaseVModelActivity

class LearnCardActivity: BaseVModelActivity<ThreeFrameBinding, LearnCardVModel>() {
    override fun initAppBarConfig() {
        // Light status-bar styling only exists from Android M, so older devices get a plain light
        // gray bar instead of the accent color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            StatusBarHelper.setStatusBarColor(this, Color.LTGRAY)
        }else{
            StatusBarHelper.setLightStatusBar(this)
            StatusBarHelper.setStatusBarColor(this,ResHelper.getColor(io.galvafen.scanner.R.color.colorAccent))
        }
    }
    override fun onViewAttached(viewModel: LearnCardVModel?) {
    }

    override fun createViewModel(): LearnCardVModel {
        return LearnCardVModel()
    }
}
