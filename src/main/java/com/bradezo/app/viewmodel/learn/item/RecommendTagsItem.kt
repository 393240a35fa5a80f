/*
 * Shows recommended tags as a section: a header over one PlaceholderItemVModel per tag string,
 * each with its text set to that tag. It also takes part in diff comparison, offering itself as
 * the compared object.
 */
package com.bradezo.app.viewmodel.learn.item

import android.view.View
import io.galvafen.scanner.R
import io.galvafen.library.ui.adapter.recycler.diff.DiffComparable
import io.galvafen.utils.helper.ResHelper
import io.galvafen.vmodel.BaseViewModel
import com.bradezo.app.viewmodel.general.item.GeneralListViewModel
import com.bradezo.app.viewmodel.home.item.SectionHeaderItem

class RecommendTagsItem(private val recommends: List<String>) : GeneralListViewModel(), DiffComparable<RecommendTagsItem> {

    override fun defaultPadding(): Int {
        return ResHelper.getDimensionPixelOffset(R.dimen.dp_6)
    }

    override fun getDiffCompareObject(): RecommendTagsItem {
        return this
    }

    /**
     * Returns true for any other item, so two instances always compare as equal data whatever tags
     * they hold.
     */
    override fun isDataEquals(other: RecommendTagsItem?): Boolean {
        return true
    }

    override fun createContentViewModel(): BaseViewModel<*> {
        return SectionHeaderItem(R.drawable.bg_section_header, getString(R.string.str_learn_recommend))
    }

    override fun loadContent() {
        // Clearing first keeps reloads from stacking: calling twice still leaves one row per tag.
        recyclerViewModel.adapter.clear()
        for (tag in recommends) {
            recyclerViewModel.adapter.add(createTagItem(tag))
        }
        recyclerViewModel.adapter.notifyDataChanged()
    }

    private fun createTagItem(tag: String): PlaceholderItemVModel {
        return PlaceholderItemVModel().apply {
            text.set(tag)
        }
    }

    override fun onClick(view: View?) {
    }
}
