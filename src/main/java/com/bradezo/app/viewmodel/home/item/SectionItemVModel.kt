/*
 * One teacher row: position shows as title, name as subtitle and img as description, and taps run
 * the callback given by the creator.
 */
package com.bradezo.app.viewmodel.home.item

import com.bradezo.app.R
import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.HomeItemBinding4
import com.bradezo.app.http.response.Teacher

/**
 * 教师信息条目
 */
class SectionItemVModel(private val data: Teacher, private val callback: () -> Unit) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<HomeItemBinding4>>() {

    override fun onViewAttached(view: View?) {
    }

    override fun getItemLayoutId() = R.layout.item_card_teacher_info

    val title = ObservableField<String>(data.position)
    val subtitle = ObservableField<String>(data.name)
    val description = ObservableField<String>(data.img)

    /**
     * CardNodeContentItemVModel passes a callback here that opens the work scene.
     */
    fun invokeCallback() = callback.invoke()
}
