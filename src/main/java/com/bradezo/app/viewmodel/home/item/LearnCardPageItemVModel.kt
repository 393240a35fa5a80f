/*
 * Builds one card page as a header and footer recycler: a LearnPathCardItemVModel header followed
 * by one CardNodeContentItemVModel per customization. After filling the adapter, it shows the
 * content. If currentPosition was set, it then scrolls to that position once.
 */
package com.bradezo.app.viewmodel.home.item

import com.bradezo.app.R
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradezo.app.http.response.CardRoleResponse
import com.bradezo.app.http.response.CustomizationResponse

class LearnCardPageItemVModel(
        val cardRole: CardRoleResponse,
        private val custom: List<CustomizationResponse>,
        val callBack: (isTop: Boolean, vModel: LearnCardPageItemVModel) -> Unit
) : io.galvafen.viewmodel.base.viewmodel.BaseHFSRecyclerVModel<io.galvafen.library.ui.view.ViewInterface<io.galvafen.viewmodel.databinding.HfsRecyclerBinding>>() {

    private val drawableRes = R.drawable.bg_learn_card_page

    override fun getBackgroundColorRes(): Int = drawableRes

    /**
     * Position to restore on the next attach, where 0 means no scroll.
     */
    var currentPosition = 0

    override fun onViewAttached(view: View?) {
        // The header's toggle result is forwarded together with this page, so the receiver knows
        // which page changed.
        adapter.add(LearnPathCardItemVModel(cardRole, custom.size) { callBack(it, this@LearnCardPageItemVModel) })
        // Numbers are 1-based, so index 0 shows "1". Only the last item then gets its progress
        // set. With no customizations the last item is the header, so the cast gives null and
        // nothing is set.
        custom.forEachIndexed { index, s -> adapter.add(CardNodeContentItemVModel(s, (index + 1).toString())) }
        (adapter.last() as? CardNodeContentItemVModel)?.progress?.set(getDimensionPixelOffset(io.galvafen.scanner.R.dimen.dp_15))
        adapter.notifyDataSetChanged()
        showContentView()
        scrollToCurrent()
    }

    /**
     * 延迟滚动到记录的位置，滚动后重置
     */
    private fun scrollToCurrent() {
        if (currentPosition > 0) {
            // Runs 250 later on the main handler and resets currentPosition inside, so the scroll
            // happens once per stored position.
            io.galvafen.utils.util.HandlerUtils.mainHandler().postDelayed({
                recyclerView.smoothScrollToPosition(currentPosition)
                currentPosition = 0
            }, 250)
        }
    }

    /**
     * Returns 0 when isAttached() is false or the layout manager is not linear. It can be -1 when no item
     * is fully visible.
     */
    val firstVisiblePosition
        get() = if (isAttached()) (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0 else 0
}
