/*
 * A single course row that shows the course name. openWorkScene launches LearnWorkSceneActivity
 * and passes the course id under the "data" extra, which the layout presumably triggers on click.
 * The constructor copies the course name into title once; later changes to the course object are
 * not reflected.
 */
package com.bradezo.app.viewmodel.learn.item

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.LearnItemBinding5
import com.bradezo.app.http.response.CourseResponse
import com.bradezo.app.view.learn.activity.LearnWorkSceneActivity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import org.jetbrains.anko.startActivity

class CourseItemVModel : BaseViewModel<ViewInterface<LearnItemBinding5>> {
    val title = ObservableField<String>()
    val checked = ObservableBoolean()

    private val course: CourseResponse

    constructor(course: CourseResponse) : super() {
        this.course = course
        title.set(course.name)
    }

    /**
     * 作品场景
     */
    fun openWorkScene() = context.startActivity<LearnWorkSceneActivity>("data" to course.id)

    /**
     * Nothing to set up on attach; all content comes from the constructor.
     */
    override fun onViewAttached(view: View?) = Unit

    override fun getItemLayoutId(): Int = R.layout.item_learn_path_detail

}
