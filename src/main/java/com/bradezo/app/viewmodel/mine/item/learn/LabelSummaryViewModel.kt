/*
 * Backs a title row that copies a label's name and description into observable fields once, at
 * construction. A null label leaves both fields null, and later edits to the response do not reach
 * the row.
 */
package com.bradezo.app.viewmodel.mine.item.learn

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.ImageTextBinding2
import com.bradezo.app.http.response.LabelResponse
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class LabelSummaryViewModel(
    labelResponse: LabelResponse?,
) : io.galvafen.vmodel.BaseViewModel<ViewInterface<ImageTextBinding2>>() {

    val name = ObservableField(labelResponse?.name)
    val description = ObservableField(labelResponse?.describe)

    override fun getItemLayoutId(): Int {
        return R.layout.item_x_title
    }

    override fun onViewAttached(view: View?) {
    }
}
