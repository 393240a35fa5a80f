/*
 * Builds a PayResultViewModel from an Int passed in the launching Intent and shows it on an
 * HfsRecyclerBinding layout. It styles the status bar the same way as the other payment screens.
 */
package com.bradezo.app.view.mine.activity

import android.graphics.Color
import android.os.Build
import com.bradezo.app.viewmodel.mine.activity.PayResultViewModel
import io.galvafen.scanner.R
import io.galvafen.utils.helper.ResHelper
import io.galvafen.utils.util.StatusBarHelper
import io.galvafen.viewmodel.base.activity.BaseVModelActivity
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding

class PayResultActivity : BaseVModelActivity<HfsRecyclerBinding, PayResultViewModel>() {

    override fun createViewModel(): PayResultViewModel {
        // Reads the extra stored under "data". If none was supplied, the view model gets -1.
        return PayResultViewModel(intent.getIntExtra("data",-1))
    }

    override fun onViewAttached(viewModel: PayResultViewModel?) {

    }

    override fun initAppBarConfig() {
        // Before API 23 (M) there is no light status bar mode, so the bar is only tinted light
        // gray. From M on, setLightStatusBar runs and colorAccent becomes the bar color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarHelper.setStatusBarColor(this, Color.LTGRAY)
        } else {
            StatusBarHelper.setLightStatusBar(this)
            StatusBarHelper.setStatusBarColor(
                this,
                ResHelper.getColor(R.color.colorAccent)
            )
        }
    }
}
