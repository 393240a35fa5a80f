/*
 * Builds the node section of a learn path: a section header on top and one LearnNodeItem per node
 * in the inner list, added in the given order.
 */
package com.bradezo.app.viewmodel.learn.item

import android.view.View
import com.bradezo.app.http.response.LearnNodeResponse
import io.galvafen.scanner.R
import io.galvafen.vmodel.BaseViewModel
import com.bradezo.app.viewmodel.general.item.GeneralListViewModel
import com.bradezo.app.viewmodel.home.item.SectionHeaderItem

class LearnNodeListItem(private val nodes: List<LearnNodeResponse>) : GeneralListViewModel() {

    override fun defaultPadding(): Int {
        return getDimensionPixelOffset(R.dimen.dp_8)
    }

    override fun createContentViewModel(): BaseViewModel<*> {
        return SectionHeaderItem(R.drawable.bg_section_header, getString(R.string.str_learn_path_node_title))
    }

    /**
     * Appends without clearing the adapter, so each further call adds every node again; the notify
     * runs once after all adds.
     */
    override fun loadContent() {
        for (node in nodes) {
            recyclerViewModel.adapter.add(LearnNodeItem(node))
        }
        recyclerViewModel.adapter.notifyDataChanged()
    }

    override fun onClick(view: View?) {
    }
}
