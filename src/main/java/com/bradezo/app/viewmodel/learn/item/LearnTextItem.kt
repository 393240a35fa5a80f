/*
 * Shows one titled block of text: the given title becomes the section header and the content fills
 * the inner list as a single styled text row.
 */
package com.bradezo.app.viewmodel.learn.item

import android.graphics.Color
import android.view.View
import io.galvafen.scanner.R
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.viewmodel.common.TextViewModel
import com.bradezo.app.viewmodel.general.item.GeneralListViewModel
import com.bradezo.app.viewmodel.home.item.SectionHeaderItem

class LearnTextItem(private val title: String, private val content: String) : GeneralListViewModel() {

    override fun createContentViewModel(): BaseViewModel<*> {
        return SectionHeaderItem(R.drawable.bg_section_header, title)
    }

    /**
     * Exactly one row is added per call, with no clearing beforehand.
     */
    override fun loadContent() {
        recyclerViewModel.adapter.add(createTextModel(content))
        recyclerViewModel.adapter.notifyDataSetChanged()
    }

    /**
     * Styles the row from resources: font_14 size, dp_24 left, dp_29 right and dp_11 bottom
     * padding, primary text colour, and a white background.
     */
    private fun createTextModel(content: String): BaseViewModel<*> {
        return TextViewModel.Builder()
                .content(content)
                .textSizeRes(R.dimen.font_14)
                .paddingLeftRes(R.dimen.dp_24)
                .paddingRightRes(R.dimen.dp_29)
                .textColorRes(R.color.color_text_primary)
                .backgroundColor(Color.WHITE)
                .paddingBottomRes(R.dimen.dp_11)
                .build()
    }

    override fun onClick(view: View?) {

    }
}
