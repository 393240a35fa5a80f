/*
 * Image viewer activity. startActivity packs the current photo under "flag" and the full photo
 * list under "data", and createViewModel reads the same two keys back into GeneralBigImageVModel.
 * The status bar is turned black on top of the base class setup.
 */
package com.bradezo.app.view.general.activity

import android.content.Context
import android.content.Intent
import com.bradezo.app.databinding.GeneralBigImageBinding
import com.bradezo.app.viewmodel.general.activity.GeneralBigImageVModel
import io.galvafen.scanner.R
import io.galvafen.utils.helper.ResHelper
import io.galvafen.utils.util.StatusBarHelper

class GeneralBigImageActivity : BaseActivity<GeneralBigImageBinding, GeneralBigImageVModel>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, currentPhoto: String, photos: ArrayList<String>) {
            val intent = Intent(context, GeneralBigImageActivity::class.java).apply {
                putExtra("flag", currentPhoto)
                putStringArrayListExtra("data", photos)
            }
            context.startActivity(intent)
        }
    }

    override fun initAppBarConfig() {
        // super runs first, so the black colour set next replaces the colour chosen in
        // BaseActivity.
        super.initAppBarConfig()
        StatusBarHelper.setStatusBarColor(this, ResHelper.getColor(R.color.black))
    }

    override fun onViewAttached(viewModel: GeneralBigImageVModel) {
    }

    /**
     * Either value is null if the activity was started without that extra.
     */
    override fun createViewModel() =
            GeneralBigImageVModel(intent.getStringExtra("flag"), intent.getStringArrayListExtra("data"))
}
