/*
 * Header item of a card page. It shows the role's name, description and node count, and opens
 * LearnPathActivity with the role's id as "data" and its name as "flag". Through toggle, it flips
 * the role's pinned state and reports the change.
 */
package com.bradezo.app.viewmodel.home.item

import com.bradezo.app.R
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.HomeItemBinding5
import com.bradezo.app.http.response.CardRoleResponse
import com.bradezo.app.view.learn.activity.LearnPathActivity
import org.jetbrains.anko.startActivity

class LearnPathCardItemVModel(
        private val data: CardRoleResponse,
        count: Int,
        private val callBack: (Boolean) -> Unit
) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<HomeItemBinding5>>() {

    /**
     * Starts from data.isTop, which toggle writes back, so a new header built from the same data
     * shows the latest state.
     */
    val checked = ObservableBoolean(data.isTop)
    val title = ObservableField<String>(data.name)
    val description = ObservableField<String>(data.describe)
    val countText = ObservableField<String>(getString(R.string.learn_card_count, count))
    /**
     * A fixed label that is not taken from data.
     */
    val cardName = ObservableField<String>("典型工具场景学习卡")

    fun openPath() = context.startActivity<LearnPathActivity>("data" to data.id, "flag" to data.name)

    /**
     * Reads checked before flipping it. For example, false gives data.isTop = true and
     * callBack(true), and only then does checked become true.
     */
    fun toggle() {
        data.isTop = !checked.get()
        callBack(!checked.get())
        checked.set(!checked.get())
    }

    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId() = R.layout.item_card_title_role
}
