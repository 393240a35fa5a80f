/*
 * Backs one node row of a learn path list: at construction it decides from LocalUser whether the
 * node is locked, on attach it sets the type icon, and openArticle opens the node's article or
 * shows a toast. The lock is read once and is not refreshed afterwards.
 */
package com.bradezo.app.viewmodel.learn.item

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.LearnDetailItemBinding
import com.bradezo.app.http.response.LearnNodeResponse
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.learn.activity.ArticleActivity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.vmodel.BaseViewModel
import org.jetbrains.anko.imageResource

class LearnNodeItem(private val node: LearnNodeResponse) : BaseViewModel<ViewInterface<LearnDetailItemBinding>>() {

    val title = ObservableField(node.name)
    /**
     * Read once in init; no current user counts as 0.
     */
    private val validLength: Int
    val locked: ObservableBoolean

    init {
        val user = LocalUser.getInstance().userProperty.get()
        validLength = user?.validLength ?: 0
        // Locked only when a non-free node meets no positive length: length 0 with isFree false
        // locks it, while length 3 or isFree true leaves it open.
        locked = ObservableBoolean(validLength <= 0 && !node.isFree)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_learn_work_scene_node
    }

    /**
     * Attaching runs onClick, so the icon is set as soon as the view is attached, not only on a
     * click.
     */
    override fun onViewAttached(view: View?) = onClick(view)

    override fun onClick(view: View?) {
        // The type icon, set once the row is shown: type 2 shows the video icon, any other type shows
        // the article icon.
        if (node.type == 2) {
            viewInterface.binding.iconImage.imageResource = R.drawable.learn_node_video
        } else {
            viewInterface.binding.iconImage.imageResource = R.drawable.learn_node_article
        }
    }

    fun openArticle() {
        if (!locked.get()) {
            ArticleActivity.start(context, node.name, node.id.toString())
        } else {
            ToastHelper.showMessage(R.string.Toast_node_not_available)
        }
    }

}
