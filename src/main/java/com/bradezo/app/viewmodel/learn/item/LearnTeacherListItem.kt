/*
 * Builds the teacher section of a learn path: a section header and one LearnTeacherItem per
 * teacher, using dp_16 padding where the node section uses dp_8.
 */
package com.bradezo.app.viewmodel.learn.item

import android.view.View
import com.bradezo.app.http.response.LearnTeacherResponse
import io.galvafen.scanner.R
import io.galvafen.vmodel.BaseViewModel
import com.bradezo.app.viewmodel.general.item.GeneralListViewModel
import com.bradezo.app.viewmodel.home.item.SectionHeaderItem

class LearnTeacherListItem(private val professors: List<LearnTeacherResponse>) : GeneralListViewModel() {

    override fun defaultPadding(): Int {
        return getDimensionPixelOffset(R.dimen.dp_16)
    }

    override fun createContentViewModel(): BaseViewModel<*> {
        return SectionHeaderItem(R.drawable.bg_section_header, getString(R.string.str_learn_path_professor_title))
    }

    /**
     * Like the node list, this appends without clearing, so repeated calls duplicate rows; a
     * single notify follows all adds.
     */
    override fun loadContent() {
        for (professor in professors) {
            recyclerViewModel.adapter.add(LearnTeacherItem(professor))
        }
        recyclerViewModel.adapter.notifyDataChanged()
    }

    override fun onClick(view: View?) {
    }
}
