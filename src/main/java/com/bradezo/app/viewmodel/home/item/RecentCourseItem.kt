/*
 * Recent-course row view model that formats a HomeRecentCourseResponse into observable texts once,
 * at construction. On click it either opens the article for the course or shows a permission
 * toast.
 */
package com.bradezo.app.viewmodel.home.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.HomeItemBinding13
import com.bradezo.app.http.response.HomeRecentCourseResponse
import com.bradezo.app.view.learn.activity.ArticleActivity
import io.galvafen.scanner.R

class RecentCourseItem(private val course: HomeRecentCourseResponse) :
    io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<HomeItemBinding13>>() {
    val title = ObservableField(course.name)
    val progressText = ObservableField(getString(R.string.course_number_label, course.course))
    /**
     * Fills look_count_label with position first, then teacher.
     */
    val dateText = ObservableField(getString(R.string.look_count_label, course.position, course.teacher))
    val teacherName = ObservableField(course.img)

    override fun getItemLayoutId(): Int = R.layout.item_home_recent_keen_content

    fun onClick() {
        // Only a viewable course opens ArticleActivity, with its id converted to a string. Any
        // other course shows permission_tips.
        if (course.isCanView) {
            ArticleActivity.start(context, course.name, course.id.toString())
        } else {
            io.galvafen.utils.helper.ToastHelper.showMessage(R.string.permission_tips)
        }

    }

    override fun onViewAttached(v: View?) {}
}
