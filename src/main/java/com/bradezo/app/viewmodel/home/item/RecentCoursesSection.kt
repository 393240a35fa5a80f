/*
 * Home section that shows a header with the course icon and the recent title, then one
 * RecentCourseItem per response, with 16dp padding.
 */
package com.bradezo.app.viewmodel.home.item

import android.view.View
import com.bradezo.app.http.response.HomeRecentCourseResponse
import com.bradezo.app.viewmodel.general.item.GeneralListViewModel
import io.galvafen.scanner.R

class RecentCoursesSection(private val courses: List<HomeRecentCourseResponse>) : GeneralListViewModel() {

    override fun createContentViewModel(): io.galvafen.vmodel.BaseViewModel<*> =
        SectionHeaderItem(R.drawable.ic_course, getString(R.string.str_home_recent_keen))

    /**
     * Appends one row per course to what the adapter already holds, then notifies once after all
     * the adds.
     */
    override fun loadContent() {
        courses.forEach { response ->
            recyclerViewModel.adapter.add(RecentCourseItem(response))
        }
        recyclerViewModel.adapter.notifyDataChanged()
    }

    override fun defaultPadding(): Int = getDimensionPixelOffset(R.dimen.dp_16)

    override fun onViewAttached(v: View?) {}
}
