/*
 * List item for one favourite article: it exposes the FavEntity and an observable title built from
 * its name, opens the article on tap when viewing is allowed, and hands itself to deleteCallback
 * for removal. Diff comparison uses the entity itself.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.ItemMineImageBinding
import com.bradezo.app.http.response.mine.FavEntity
import com.bradezo.app.view.learn.activity.ArticleActivity
import io.galvafen.library.ui.adapter.recycler.diff.DiffComparable
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.vmodel.BaseViewModel

/**
 * @Description: 我的->收藏的文章item视图ViewModel
 *
 */
class FavoriteItemVModel(
        private val entity:FavEntity,
        private val deleteCallback:(FavoriteItemVModel)->Unit
) : BaseViewModel<ViewInterface<ItemMineImageBinding>>(),DiffComparable<FavEntity>{

    private val title = ObservableField(entity.name)
    fun getEntity() = entity
    fun getTitle() = title

    fun performDelete(){
        deleteCallback(this)
    }

    fun openArticle() {
        // Only an explicit true opens the article; a null or false canView shows the no-permission
        // toast instead.
        if (entity.canView == true){
            ArticleActivity.start(context,entity.name.orEmpty(),entity.id.toString())
        }else{
            ToastHelper.showMessage(R.string.str_no_permission_to_view)
        }

    }

    override fun getItemLayoutId(): Int {
        return  R.layout.item_fav
    }

    override fun onViewAttached(view: View?) {

    }


    override fun getDiffCompareObject(): FavEntity{
        return entity
    }

    override fun isDataEquals(compareItem: FavEntity?): Boolean {
        // Relies on FavEntity's equals, so matching depends on how that type defines equality.
        return compareItem==entity
    }
}
