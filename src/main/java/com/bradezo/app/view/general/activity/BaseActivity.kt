/*
 * Common base for the app's activities. It sets the status bar colour when the app bar is
 * configured.
 */
package com.bradezo.app.view.general.activity

import com.bradezo.app.R
import android.graphics.Color
import android.os.Build
import androidx.databinding.ViewDataBinding
import io.galvafen.utils.util.StatusBarHelper
import io.galvafen.viewmodel.base.activity.BaseVModelActivity
import io.galvafen.vmodel.BaseViewModel

abstract class BaseActivity<T : ViewDataBinding, B : BaseViewModel<*>?> : BaseVModelActivity<T, B>() {

    /**
     * Below Android M a fixed light grey is used. From M on, Context.getColor(int) is available,
     * so the header background colour resource is applied and the status bar is also made
     * translucent.
     */
    override fun initAppBarConfig() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarHelper.setStatusBarColor(this, Color.LTGRAY)
        } else {
            //R.color.color_header_background: 状态栏颜色
            StatusBarHelper.setStatusBarColor(this, getColor(R.color.color_header_background))
            StatusBarHelper.setStatusBarTranslucent(this)
        }
    }
}
