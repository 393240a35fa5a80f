/*
 * Home section that shows a time-icon header, then one LabelItem per LabelResponse, with 14dp
 * padding.
 */
package com.bradezo.app.viewmodel.home.item

import android.view.View
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.viewmodel.general.item.GeneralListViewModel
import io.galvafen.scanner.R

class SpecialSection(private val specials: List<LabelResponse>) : GeneralListViewModel(),
    io.galvafen.library.ui.adapter.recycler.diff.DiffComparable<SpecialSection> {

    override fun createContentViewModel(): io.galvafen.vmodel.BaseViewModel<*> = SectionHeaderItem(
        iconRes = R.drawable.ic_home_time,
        title = getString(R.string.str_home_special)
    )

    /**
     * Appends to whatever the adapter already holds, unlike RecommendSectionItem, which clears
     * first. One notifyDataChanged follows all the adds.
     */
    override fun loadContent() {
        specials.forEach { response ->
            recyclerViewModel.adapter.add(LabelItem(response))
        }
        recyclerViewModel.adapter.notifyDataChanged()
    }

    /**
     * Compared by instance and reported equal in content for any argument, so the diff never
     * rebinds a matched section because its content changed.
     */
    override fun getDiffCompareObject(): SpecialSection = this

    override fun isDataEquals(newData: SpecialSection?): Boolean = true

    override fun defaultPadding(): Int = io.galvafen.utils.helper.ResHelper.getDimensionPixelSize(R.dimen.dp_14)

    override fun onViewAttached(v: View?) {}
}
