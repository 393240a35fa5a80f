/*
 * Screen for entering a redemption code. start launches it with no extras, matching
 * createViewModel, which builds ConversionCodeVModel without reading the intent. The status bar is
 * styled according to the Android version.
 */
package com.bradezo.app.view.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import com.bradezo.app.databinding.ConversionCodeBaseBinding
import com.bradezo.app.viewmodel.mine.activity.ConversionCodeVModel
import io.galvafen.utils.helper.ResHelper
import io.galvafen.utils.util.StatusBarHelper
import io.galvafen.viewmodel.base.activity.BaseVModelActivity

/**
 * des: 兑换码
 */
class ConversionCodeActivity : BaseVModelActivity<ConversionCodeBaseBinding, ConversionCodeVModel>() {

    companion object {
        /** 启动方法 */
        fun start(context: Context) {
            // No extras are put in, which is all this screen needs, since its view model takes no
            // input.
            val intent = Intent(context, ConversionCodeActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun createViewModel(): ConversionCodeVModel {
        return ConversionCodeVModel()
    }


    override fun initAppBarConfig() {
        // Light status-bar styling needs Android M, so older versions fall back to light gray.
        // Newer ones switch to light mode before the accent color is applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            StatusBarHelper.setStatusBarColor(this, Color.LTGRAY)
        }else{
            StatusBarHelper.setLightStatusBar(this)
            StatusBarHelper.setStatusBarColor(this,ResHelper.getColor(io.galvafen.scanner.R.color.colorAccent))
        }
    }

    override fun onViewAttached(viewModel: ConversionCodeVModel?) {
    }
}
