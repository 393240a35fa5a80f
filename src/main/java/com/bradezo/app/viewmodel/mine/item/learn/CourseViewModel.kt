/*
 * Backs one course row whose name is copied from the response at construction. subtitle starts
 * null and visible starts true, for the owner to change later. A click passes this view model
 * itself to the callback, so the owner can update those fields.
 */
package com.bradezo.app.viewmodel.mine.item.learn

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.MineEntryBinding
import com.bradezo.app.http.response.CourseResponse
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class CourseViewModel(
    private val course: CourseResponse,
    private val clickCallback: (CourseViewModel) -> Unit,

    ) : io.galvafen.vmodel.BaseViewModel<ViewInterface<MineEntryBinding>>() {

    val name = ObservableField(course.name)
    val subtitle = ObservableField<String?>()
    val visible = ObservableBoolean(true)

    fun onClick() {
        clickCallback.invoke(this)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_homework_theme
    }

    override fun onViewAttached(view: View?) {
    }
}
