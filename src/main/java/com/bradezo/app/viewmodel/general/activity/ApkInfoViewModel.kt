package com.bradezo.app.viewmodel.general.activity

import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.bradezo.app.BuildConfig
import com.bradezo.app.R
import com.bradezo.app.lifecycle.ApkInfoPageObserver
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.common.TextViewModel

/**
 * Info screen listing package, config, API address, OS, device and app version values as text
 * rows.
 */
class ApkInfoViewModel : io.galvafen.viewmodel.base.viewmodel.b<io.galvafen.library.g.e.a<io.galvafen.viewmodel.c.k>>() {

    /**
     * The observer is added at construction, before a() adds the rows.
     */
    init {
        addObserver()
    }

    override fun a(view: View) {
        addInfoItems()
    }

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        io.galvafen.vmodel.e.a(container, this@ApkInfoViewModel, buildHeaderViewModel())
    }

    private fun addObserver() {
        val observer = ApkInfoPageObserver(lifecycle = lifecycle, showCommunication = {

        })
        lifecycle.addObserver(observer)
    }

    /**
     * 构建头部
     */
    private fun buildHeaderViewModel(): io.galvafen.vmodel.a<*> {
        val headerViewModelBuilder = HeaderViewModel.Builder()
        headerViewModelBuilder.b(io.galvafen.viewmodel.common.g.a(viewInterface.activity).apply {
            h(io.galvafen.scanner.R.dimen.dp_16)
            f(android.R.drawable.ic_menu_close_clear_cancel)
        })
        // Calls run in order: the close-icon item, the title, then a plain item from the same
        // factory.
        headerViewModelBuilder.a(io.galvafen.viewmodel.common.g.b(getString(R.string.s_apk_info)))
        headerViewModelBuilder.b(io.galvafen.viewmodel.common.g.a(viewInterface.activity))
        return headerViewModelBuilder.build()
    }

    private fun addInfoItems() {
        // Rows show in the order added; p() is asserted non-null here.
        p()!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.str_app_package_info)))
        p()!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_apk_config, "production-上线版本")))
        p()!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_api_address, BuildConfig.BASE_URL)))
        p()!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_update_time, "2021-05-31 19:34:27")))
        // SDK_INT is an Int, so s_android_version must accept an integer argument.
        p()!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_android_version, Build.VERSION.SDK_INT)))
        p()!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_android_version_name, Build.VERSION.RELEASE)))
        p()!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_android_device, Build.MODEL)))
        p()!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_apk_version, BuildConfig.VERSION_NAME)))
        p()!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_apk_version_code, BuildConfig.VERSION_CODE)))
        // One refresh after all nine rows are added.
        p()!!.notifyDataSetChanged()
        D()
    }

    private fun buildTextItem(text: String): io.galvafen.vmodel.a<*> {
        // Every row shares the same font size, heights, color and padding.
        return TextViewModel.Builder().apply {
            a(text)
            m(io.galvafen.scanner.R.dimen.font_16)
            j(R.dimen.iv_height)
            i(R.dimen.iv_height)
            l(io.galvafen.scanner.R.color.black)
            n(-1)
            h(io.galvafen.scanner.R.dimen.dp_10)
            k(io.galvafen.scanner.R.dimen.dp_10)
        }.build()
    }
}
