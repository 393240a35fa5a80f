/*
 * Activity whose AvatarUploadViewModel is built from the launching intent's "data" string extra.
 */
package com.bradezo.app.view.general.activity

import android.os.Bundle
import com.bradezo.app.databinding.CropActivityBinding
import com.bradezo.app.viewmodel.general.activity.AvatarUploadViewModel
import io.galvafen.utils.util.StatusBarHelper

class CropImageActivity : BaseActivity<CropActivityBinding, AvatarUploadViewModel>() {

    /**
     * getStringExtra returns null when "data" is missing, so the view model receives null in that
     * case.
     */
    override fun createViewModel() =
            AvatarUploadViewModel(intent.getStringExtra("data"))

    override fun onViewAttached(viewModel: AvatarUploadViewModel?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setFullScreen(this)
    }
}
