/*
 * Shows an app-information screen as a vertical list of text rows. The rows cover the package, the
 * build config label, the API base URL, the platform SDK level and release, the device model, and
 * the app's version name and code. A lifecycle observer is registered from the init block, and
 * initHeader binds a header with left items and a title. Once the view attaches, the rows are
 * added in a fixed order, the adapter is notified and the content view is shown.
 */
package com.bradezo.app.viewmodel.general.activity

import android.os.Build
import android.view.View
import android.view.ViewGroup
import com.bradezo.app.BuildConfig
import com.bradezo.app.R
import com.bradezo.app.lifecycle.ApkInfoPageObserver
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.common.TextViewModel

class ApkInfoViewModel : io.galvafen.viewmodel.base.viewmodel.BaseHFSRecyclerVModel<io.galvafen.library.ui.view.ActivityInterface<io.galvafen.viewmodel.binding.EmptyBinding>>() {

    /**
     * The observer is added at construction, before onViewAttached() adds the rows.
     */
    init {
        addObserver()
    }

    override fun onViewAttached(view: View) {
        addInfoItems()
    }

    /**
     * super runs first so the base header setup finishes before the header view model is bound
     * into the container.
     */
    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        io.galvafen.vmodel.ViewModelHelper.bind(container, this@ApkInfoViewModel, buildHeaderViewModel())
    }

    private fun addObserver() {
        // The observer gets the same lifecycle it is then added to.
        val observer = ApkInfoPageObserver(lifecycle = lifecycle, refreshFunc = {

        })
        lifecycle.addObserver(observer)
    }

    /**
     * 构建头部
     */
    private fun buildHeaderViewModel(): io.galvafen.vmodel.BaseViewModel<*> {
        val headerViewModelBuilder = HeaderViewModel.Builder()
        // This left item uses the platform close icon with 16dp padding, instead of the plain back
        // item added after the title.
        headerViewModelBuilder.addLeftViewModel(io.galvafen.viewmodel.common.HeaderItemViewModel.BackItemViewModel(viewInterface.activity).apply {
            setPaddingRes(io.galvafen.scanner.R.dimen.dp_16)
            setDrawableRes(android.R.drawable.ic_menu_close_clear_cancel)
        })
        // The title text comes from s_apk_info.
        headerViewModelBuilder.appendCenterItem(io.galvafen.viewmodel.common.HeaderItemViewModel.TitleItemViewModel(getString(R.string.s_apk_info)))
        headerViewModelBuilder.addLeftViewModel(io.galvafen.viewmodel.common.HeaderItemViewModel.BackItemViewModel(viewInterface.activity))
        return headerViewModelBuilder.build()
    }

    /**
     * Values are read from BuildConfig and android.os.Build each time the view attaches, and every
     * row gets the same styling from buildTextItem.
     */
    private fun addInfoItems() {
        // Rows show in the order added; adapter is asserted non-null here.
        adapter!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.str_app_package_info)))
        adapter!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_apk_config, "production-上线版本")))
        adapter!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_api_address, BuildConfig.BASE_URL)))
        adapter!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_update_time, "2021-05-31 19:34:27")))
        // SDK_INT is passed as an Int, and RELEASE on the next line as a String.
        adapter!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_android_version, Build.VERSION.SDK_INT)))
        adapter!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_android_version_name, Build.VERSION.RELEASE)))
        adapter!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_android_device, Build.MODEL)))
        adapter!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_apk_version, BuildConfig.VERSION_NAME)))
        adapter!!.add(buildTextItem(io.galvafen.utils.helper.ResHelper.getString(R.string.s_apk_version_code, BuildConfig.VERSION_CODE)))
        // A single notifyDataSetChanged after all nine adds refreshes the list once instead of
        // once per row.
        adapter!!.notifyDataSetChanged()
        showContentView()
    }

    /**
     * width(-1) passes the value of ViewGroup.LayoutParams.MATCH_PARENT. Each row gets 16 font
     * size, iv_height vertical padding and 10dp horizontal padding in black.
     */
    private fun buildTextItem(text: String): io.galvafen.vmodel.BaseViewModel<*> {
        return TextViewModel.Builder().apply {
            content(text)
            textSizeRes(io.galvafen.scanner.R.dimen.font_16)
            paddingBottomRes(R.dimen.iv_height)
            paddingTopRes(R.dimen.iv_height)
            textColorRes(io.galvafen.scanner.R.color.black)
            width(-1)
            paddingLeftRes(io.galvafen.scanner.R.dimen.dp_10)
            paddingRightRes(io.galvafen.scanner.R.dimen.dp_10)
        }.build()
    }
}
