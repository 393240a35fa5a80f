/*
 * Hosts an OpenPayViewModel on an HfsRecyclerBinding layout and overrides initAppBarConfig to pick
 * a status bar style by Android version. The helper and Build calls are written with full package
 * names even though Build is also imported.
 */
package com.bradezo.app.view.mine.activity

import android.graphics.Color
import android.os.Build
import com.bradezo.app.viewmodel.mine.activity.OpenPayViewModel
import io.galvafen.scanner.R
import io.galvafen.viewmodel.base.activity.BaseVModelActivity
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding

class OpenPayActivity : BaseVModelActivity<HfsRecyclerBinding, OpenPayViewModel>() {
    override fun createViewModel(): OpenPayViewModel {
        return OpenPayViewModel()
    }

    override fun onViewAttached(t: OpenPayViewModel?) {

    }
    override fun initAppBarConfig() {
        // Below API 23 (M), light status bar mode does not exist. Here only the bar color is
        // changed, to Color.LTGRAY, and the icons keep their default style.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            io.galvafen.utils.util.StatusBarHelper.setStatusBarColor(this, Color.LTGRAY)
        } else {
            // From M on, the icons switch to the light-bar style and the bar takes colorAccent
            // from io.galvafen.scanner.R.
            io.galvafen.utils.util.StatusBarHelper.setLightStatusBar(this)
            io.galvafen.utils.util.StatusBarHelper.setStatusBarColor(
                this,
                io.galvafen.utils.helper.ResHelper.getColor(R.color.colorAccent)
            )
        }
    }
}
