/*
 * Hosts a MessageViewModel on a SimpleActivityBinding layout and overrides initAppBarConfig to
 * style the status bar. The style depends on the Android version the app runs on.
 */
package com.bradezo.app.view.mine.activity

import android.graphics.Color
import android.os.Build
import com.bradezo.app.viewmodel.mine.activity.MessageViewModel
import io.galvafen.scanner.R
import io.galvafen.utils.helper.ResHelper
import io.galvafen.utils.util.StatusBarHelper
import io.galvafen.viewmodel.base.activity.BaseVModelActivity
import io.galvafen.viewmodel.binding.SimpleActivityBinding

class MessageActivity:BaseVModelActivity<SimpleActivityBinding,MessageViewModel>() {
    override fun createViewModel(): MessageViewModel {
        return MessageViewModel()
    }

    override fun onViewAttached(t: MessageViewModel?) {
    }

    override fun initAppBarConfig() {
        // Android offers light status bar mode only from API 23 (M). Older devices therefore get a
        // plain light gray bar. Newer ones switch to the light-bar style and take colorAccent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarHelper.setStatusBarColor(this, Color.LTGRAY)
        }else{
            StatusBarHelper.setLightStatusBar(this)
            // colorAccent comes from io.galvafen.scanner.R, not the app's own R.
            StatusBarHelper.setStatusBarColor(this, ResHelper.getColor(R.color.colorAccent))
        }

    }
}
