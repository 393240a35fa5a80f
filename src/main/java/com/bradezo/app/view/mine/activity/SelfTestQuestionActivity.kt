/*
 * Pairs HfsRecyclerBinding with a SelfTestQuestionActivityViewModel built from an int that the
 * launching intent carries.
 */
package com.bradezo.app.view.mine.activity

import com.bradezo.app.view.general.activity.BaseActivity
import com.bradezo.app.viewmodel.mine.activity.SelfTestQuestionActivityViewModel
import io.galvafen.viewmodel.binding.HfsRecyclerBinding

class SelfTestQuestionActivity :BaseActivity<HfsRecyclerBinding, SelfTestQuestionActivityViewModel>(){
    override fun createViewModel(): SelfTestQuestionActivityViewModel {
        // Reads the "data" int extra; when the intent lacks that key, -1 is passed to the view
        // model instead.
        val data = intent.getIntExtra("data", -1)
        return SelfTestQuestionActivityViewModel(data)
    }

    override fun onViewAttached(viewModel: SelfTestQuestionActivityViewModel?) {

    }
}
