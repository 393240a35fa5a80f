/*
 * A learning-label row: the title combines the label name and count, and the subtitle is its
 * description. On attach, the divider is coloured from label.color. openPath opens
 * LearnPathActivity for this label.
 */
package com.bradezo.app.viewmodel.learn.item

import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.LearnItemBinding2
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.view.learn.activity.LearnPathActivity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.startActivity

class LabelItemVModel : BaseViewModel<ViewInterface<LearnItemBinding2>> {
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()

    private val label: LabelResponse

    constructor(label: LabelResponse) : super() {
        this.label = label
        // learn_path_title receives the name and count as its two format arguments, the same
        // format RecommendItemVModel uses.
        title.set(getString(R.string.learn_path_title, label.name, label.count))
        subtitle.set(label.describe)
    }

    /**
     * 设置线段颜色
     */
    private fun applyLineColor() {
        // Color.parseColor throws on a string it cannot parse. Catching that here means a bad
        // colour value only leaves the divider at its layout colour instead of failing the attach.
        try {
            viewInterface.binding
                    .divider
                    .backgroundColor = Color.parseColor(label.color)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewAttached(view: View?) {
        applyLineColor()
    }

    override fun getItemLayoutId(): Int = R.layout.item_learn
    /**
     * 查看路径
     */
    fun openPath() {
        // Passes the label id as "data" and its name as "flag", the same extra keys
        // RecommendItemVModel uses for LearnPathActivity.
        context.startActivity<LearnPathActivity>(
                "data" to label.id,
                "flag" to label.name
        )
    }

}
