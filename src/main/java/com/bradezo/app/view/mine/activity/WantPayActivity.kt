package com.bradezo.app.view.mine.activity

import android.graphics.Color
import android.os.Build
import com.bradezo.app.viewmodel.mine.activity.WantPayVModel
import io.galvafen.scanner.R
import io.galvafen.viewmodel.base.activity.BaseVModelActivity
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding

class WantPayActivity : BaseVModelActivity<HfsRecyclerBinding, WantPayVModel>() {
    override fun onViewAttached(viewModel: WantPayVModel?) {

    }

    override fun createViewModel(): WantPayVModel = WantPayVModel()

    /**
     * Calls super first, so the status bar changes below are applied after the base app bar
     * configuration.
     */
    override fun initAppBarConfig() {
        super.initAppBarConfig()
        // Below API 23 the status bar only gets a light grey colour; from 23 on it is set up and given the accent colour
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            io.galvafen.utils.util.StatusBarHelper.setStatusBarColor(this, Color.LTGRAY)
        } else {
            io.galvafen.utils.util.StatusBarHelper.setLightStatusBar(this)
            // The accent colour comes from the scanner library's resources, not this app's R.
            io.galvafen.utils.util.StatusBarHelper.setStatusBarColor(this, io.galvafen.utils.helper.ResHelper.getColor(R.color.colorAccent))
        }
    }
}
