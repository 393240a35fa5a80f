/*
 * List item for one learning-history entry. It shows the entry's name and opens the article on
 * click when the entry allows viewing.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.ItemMineSettingBinding
import com.bradezo.app.http.response.mine.LearningHistoryEntity
import com.bradezo.app.view.learn.activity.ArticleActivity

class LearningHistoryItemViewModel(private val entity: LearningHistoryEntity) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<ItemMineSettingBinding>>() {

    val title = ObservableField<String>(entity.name)

    fun openArticle() {
        // A null canView counts as not viewable, so only an explicit true opens the article; the
        // id is passed as text. Otherwise the mine_history_disable message is shown.
        if (this.entity.canView == true) {
            ArticleActivity.start(context, this.entity.name ?:"", "${this.entity.id}")
        } else {
            io.galvafen.utils.helper.ToastHelper.showMessage(R.string.mine_history_disable)
        }

    }

    override fun getItemLayoutId(): Int = R.layout.item_learning_history

    override fun onViewAttached(view: View?) {
    }
}
