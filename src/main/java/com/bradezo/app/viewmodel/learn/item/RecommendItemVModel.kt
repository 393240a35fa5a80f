/*
 * A recommended-path row whose title is built once in the constructor from the recommendation's
 * title and count. openPath opens LearnPathActivity with the same extra keys LabelItemVModel uses.
 */
package com.bradezo.app.viewmodel.learn.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.LearnItemBinding9
import com.bradezo.app.http.response.HomeRecommendResponse
import com.bradezo.app.view.learn.activity.LearnPathActivity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import org.jetbrains.anko.startActivity

class RecommendItemVModel : BaseViewModel<ViewInterface<LearnItemBinding9>> {
    val title: ObservableField<String>

    private val recommend: HomeRecommendResponse

    constructor(recommend: HomeRecommendResponse) : super() {
        this.recommend = recommend
        // Built from recommend.title and count; later changes to recommend do not update it.
        title = ObservableField(getString(R.string.learn_path_title, recommend.title, recommend.count))
    }

    override fun onViewAttached(view: View?) {}

    override fun getItemLayoutId(): Int = R.layout.item_learn_plan_recommend

    /**
     * "data" carries studyId and "flag" carries recommend.name, which is not the title field used
     * for display.
     */
    fun openPath() = context.startActivity<LearnPathActivity>(
            "data" to recommend.studyId,
            "flag" to recommend.name)
}
