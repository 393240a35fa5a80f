/*
 * A category row that holds the category name and its courses, plus expanded and visible flags for
 * the layout to bind. Each time the view attaches, it rebuilds rootLayout with one
 * CourseItemVModel per course.
 */
package com.bradezo.app.viewmodel.learn.item

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.LearnItemBinding4
import com.bradezo.app.http.response.CategoryResponse
import com.bradezo.app.http.response.CourseResponse
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper

class CourseCategoryItemVModel : BaseViewModel<ViewInterface<LearnItemBinding4>> {
    val title = ObservableField<String>()
    val expanded = ObservableBoolean()
    val visible = ObservableBoolean(true)

    private val courses: List<CourseResponse>

    constructor(category: CategoryResponse, courses: List<CourseResponse>) : super() {
        this.courses = courses
        title.set(category.name)
    }

    override fun onViewAttached(view: View?) {
        // Removing the old children first keeps repeated attaches from stacking duplicate course
        // rows.
        viewInterface
                .binding
                .rootLayout
                .removeAllViews()
        courses.forEach {
            ViewModelHelper.bind(viewInterface
                    .binding
                    .rootLayout, this, CourseItemVModel(it))
        }
    }

    override fun getItemLayoutId(): Int = R.layout.item_learn_path

    /**
     * Toggle expanded property
     * <p>
     * 切换展开属性
     */
    fun toggleExpanded() = expanded.set(!expanded.get())

    /**
     * Unlike toggleExpanded, this always leaves the row open, even if it is already expanded.
     */
    fun expand() = expanded.set(true)

}
