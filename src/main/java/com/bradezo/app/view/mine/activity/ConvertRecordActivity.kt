/*
 * Shows exchange records in a recycler list. start is the launch helper and passes nothing, since
 * ExchangeRecordListVModel is built without arguments.
 */
package com.bradezo.app.view.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import io.galvafen.utils.helper.ResHelper
import io.galvafen.utils.util.StatusBarHelper
import io.galvafen.viewmodel.base.activity.BaseVModelActivity
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import com.bradezo.app.viewmodel.mine.activity.ExchangeRecordListVModel

/**
 * des: 兑换页面
 */
class ConvertRecordActivity : BaseVModelActivity<HfsRecyclerBinding, ExchangeRecordListVModel>() {

    companion object {
        /** 启动方法 */
        fun start(context: Context) {
            // The intent carries no extras; createViewModel never reads any.
            val intent = Intent(context, ConvertRecordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): ExchangeRecordListVModel {
        return ExchangeRecordListVModel()
    }


    override fun initAppBarConfig() {
        // Before Android M a light status bar is not available, so a light gray color is used.
        // From M on, light mode is set first and then the accent color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            StatusBarHelper.setStatusBarColor(this, Color.LTGRAY)
        }else{
            StatusBarHelper.setLightStatusBar(this)
            StatusBarHelper.setStatusBarColor(this,ResHelper.getColor(io.galvafen.scanner.R.color.colorAccent))
        }
    }

    override fun onViewAttached(viewModel: ExchangeRecordListVModel?) {

    }
}
