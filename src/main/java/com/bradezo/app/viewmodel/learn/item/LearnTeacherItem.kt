/*
 * Holds one teacher row's display values, copied from the response once at construction; clicks do
 * nothing.
 */
package com.bradezo.app.viewmodel.learn.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.LearnItemBinding12
import com.bradezo.app.http.response.LearnTeacherResponse
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R
import io.galvafen.vmodel.BaseViewModel

class LearnTeacherItem(private val professor: LearnTeacherResponse) : BaseViewModel<ViewInterface<LearnItemBinding12>>() {

    override fun getItemLayoutId(): Int {
        return R.layout.item_learn_work_scene_professor
    }

    val name = ObservableField(professor.name)
    /**
     * Joins position and describe with a full-width stop, so position "Lead" and describe "Ten
     * years" show as "Lead。Ten years".
     */
    val detail = ObservableField(professor.position + "。" + professor.describe)
    val role = ObservableField(professor.img)

    override fun onClick(view: View?) {
    }
}
