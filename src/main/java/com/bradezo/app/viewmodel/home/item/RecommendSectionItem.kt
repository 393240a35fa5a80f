/*
 * Home section listing recommended courses. It shows a daily header, then rebuilds its adapter
 * with one ClickableCardItem per response, each wired to a RecommendClickHandler. As a diff item
 * it is compared by instance and always reported equal in content.
 */
package com.bradezo.app.viewmodel.home.item

import android.view.View
import com.bradezo.app.http.response.HomeRecommendResponse
import com.bradezo.app.viewmodel.general.item.GeneralListViewModel
import io.galvafen.scanner.R

class RecommendSectionItem(private val recommends: List<HomeRecommendResponse>) :
    GeneralListViewModel(), io.galvafen.library.ui.adapter.recycler.diff.DiffComparable<RecommendSectionItem> {

    override fun createContentViewModel(): io.galvafen.vmodel.BaseViewModel<*> = SectionHeaderItem(
        R.drawable.ic_home_daily,
        getString(R.string.str_home_learn_recommend)
    )

    override fun loadContent() {
        // Clearing first means a repeated load replaces the rows instead of adding to them.
        recyclerViewModel.adapter.clear()
        recommends.forEach { response ->
            recyclerViewModel.adapter.add(buildItem(response))
        }
        recyclerViewModel.adapter.notifyDataChanged()
    }

    private fun buildItem(response: HomeRecommendResponse): ClickableCardItem {
        return ClickableCardItem().apply {
            title.set(response.title)
            subtitle.set(getString(R.string.course_number_label, response.describe))
            // The second format argument is empty, whereas RecentCourseItem passes the teacher
            // there.
            note.set(getString(R.string.look_count_label, response.shared, ""))
            meta.set(response.image)
            checked.set(false)
            // The handler keeps this card so it can use the card's context when clicked.
            setCallback(RecommendClickHandler(this, response))
        }
    }

    override fun getDiffCompareObject(): RecommendSectionItem = this

    override fun isDataEquals(newData: RecommendSectionItem?): Boolean = true

    override fun defaultPadding(): Int = io.galvafen.utils.helper.ResHelper.getDimensionPixelSize(R.dimen.dp_18)

    override fun onViewAttached(v: View?) {}
}
