/*
 * Fills one numbered node card from a customization response, showing its name, the given number,
 * finishedLearn as score and count in the progress text. On each attach it fills progressView from
 * finishedLearn and count. It also binds a fresh vertical list of teacher rows into contentItem,
 * where tapping any row opens LearnWorkSceneActivity with the customization's id.
 */
package com.bradezo.app.viewmodel.home.item

import com.bradezo.app.R
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.bradezo.app.databinding.CardNodeContentItemBinding
import com.bradezo.app.http.response.CustomizationResponse
import com.bradezo.app.view.learn.activity.LearnWorkSceneActivity
import org.jetbrains.anko.startActivity

/**
 * 具体章节下的内容区域ViewModel
 */
class CardNodeContentItemVModel(
        private val custom: CustomizationResponse,
        number: String
) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<CardNodeContentItemBinding>>() {

    val title = ObservableField<String>(custom.name)
    val numberText = ObservableField<String>(number)
    val score = ObservableField<String>(custom.finishedLearn.toString())
    val progressText = ObservableField<String>(getString(R.string.card_node_progress, custom.count))

    /**
     * Starts at 0, and LearnCardPageItemVModel sets it only on the last node of a page.
     */
    val progress = ObservableInt(0)

    val topMargin = ObservableInt(getDimensionPixelOffset(io.galvafen.scanner.R.dimen.dp_15))
    val sideMargin = ObservableInt(getDimensionPixelOffset(io.galvafen.scanner.R.dimen.dp_13))
    val bottomMargin = ObservableInt(getDimensionPixelOffset(io.galvafen.scanner.R.dimen.dp_13))


    override fun onViewAttached(view: View?) {
        initTeacherInfo()

        viewInterface.binding.progressView.removeAllViews()
        // Null values fall back to 0: for example, finishedLearn null with count 6 gives
        // setProgress(0, 6).
        viewInterface.binding.progressView.setProgress(custom.finishedLearn ?:0,custom.count ?:0)

    }

    private fun initTeacherInfo() {
        // A new recycler view model is made on every attach, so rows are never carried over from
        // an earlier attach.
        val recyclerVModel = createRecyclerVModel()
        recyclerVModel.adapter.clear()

        // When teachers is null the list stays empty, but it is still bound below.
        custom.teachers?.forEach {
            recyclerVModel.adapter.add(SectionItemVModel(it) {
                startWorkScene()
            }
            )
        }

        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.contentItem, this, recyclerVModel)
    }

    private fun createRecyclerVModel(): io.galvafen.viewmodel.common.RecyclerViewModel<io.galvafen.vmodel.BaseViewModel<*>, ViewDataBinding> {
        return io.galvafen.viewmodel.common.RecyclerViewModel.linerLayout<io.galvafen.vmodel.BaseViewModel<*>>(context, 1).apply { setLayoutHeight(-2) }
    }


    /**
     * Uses custom.id rather than any teacher field, so every teacher row opens the same scene.
     */
    fun startWorkScene() = context.startActivity<LearnWorkSceneActivity>("data" to custom.id)

    override fun getItemLayoutId() = R.layout.item_card_node_content
}
