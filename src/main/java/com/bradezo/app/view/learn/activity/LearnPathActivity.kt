/*
 * Opens a course list. Its view model gets a position id from the int extra "data", which is 0
 * when missing, and a category id from the string extra "flag", which is null when absent.
 */
package com.bradezo.app.view.learn.activity

import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.learn.activity.LearnCourseVModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding

class LearnPathActivity :BaseActivity<HfsRecyclerBinding, LearnCourseVModel>(){
    override fun createViewModel(): LearnCourseVModel {
        val positionId = intent.getIntExtra("data", 0)
        val categoryId =  intent.getStringExtra("flag")
        return LearnCourseVModel(positionId, categoryId)
    }

    override fun onViewAttached(viewModel: LearnCourseVModel?) {
    }
}
