/*
 * List row view model that exposes a LabelResponse's name, image and description as observable
 * fields. On click it opens LearnPathActivity with the label's id and name as extras.
 */
package com.bradezo.app.viewmodel.home.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.HomeItemBinding2
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.view.learn.activity.LearnPathActivity
import io.galvafen.scanner.R
import org.jetbrains.anko.startActivity

class LabelItem(private val label: LabelResponse) :
    io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<HomeItemBinding2>>(),
    io.galvafen.library.ui.adapter.recycler.diff.DiffComparable<LabelResponse> {
    val labelName: ObservableField<String> = ObservableField(label.name)
    val labelImage: ObservableField<String> = ObservableField(label.img)
    val labelSubtitle: ObservableField<String> = ObservableField(label.describe)

    override fun getItemLayoutId(): Int = R.layout.item_home_special_content

    fun onClick() {
        // The extra key data carries the id and the key flag carries the name.
        context.startActivity<LearnPathActivity>("data" to label.id, "flag" to label.name)
    }

    override fun onViewAttached(v: View?) {}

    /**
     * The diff matches rows by the wrapped LabelResponse and treats a row as unchanged when it
     * equals the new response, so content updates depend on that type's equals.
     */
    override fun getDiffCompareObject(): LabelResponse = label

    override fun isDataEquals(newData: LabelResponse?): Boolean = label == newData
}
