/*
 * Recycler list item for one pay option: it renders a PayListResponse's price (passed through
 * toInt) and description into observable fields bound to the item layout, and reports taps by
 * passing itself to comboFunc. The checked flag starts false and nothing here changes it, so the
 * owner that receives the item through comboFunc is where selection is set.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.MineItemBinding10
import com.bradezo.app.http.response.PayListResponse
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * @Description: 显示套餐的ViewModel 默认不选中
 *
 */
class ComboVModel(
    private val response: PayListResponse,
    private val comboFunc: (ComboVModel) -> Unit
) : BaseViewModel<ViewInterface<MineItemBinding10>>() {

    private val countText = ObservableField("${response.price.toInt()}")

    private val titleText = ObservableField(response.describe)

    //该套餐是否点击了选中
    private val checked = ObservableBoolean(false)

    fun getTitleText(): ObservableField<String> {
        return titleText
    }

    fun getCountText(): ObservableField<String> {
        return countText;
    }

    fun getResponse(): PayListResponse {
        return response
    }

    fun getChecked(): ObservableBoolean {
        return checked
    }


    override fun onViewAttached(view: View?) {

    }

    fun performCombo() {
        comboFunc(this)
    }


    override fun getItemLayoutId() = R.layout.item_classify_combo
}
