/*
 * Shows keyword search results for courses as a list with the matching text coloured, and opens a
 * course when a row is tapped. The page never loads anything itself: the caller pushes results in
 * through updateLearnResult and clears them with reset. Refresh and load-more are both turned off,
 * so the list changes only through those two calls.
 */
package com.bradezo.app.viewmodel.learn.page

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradezo.app.R
import com.bradezo.app.http.response.CourseResponse
import com.bradezo.app.item.image.ImageItem
import com.bradezo.app.view.learn.activity.LearnWorkSceneActivity
import com.bradezo.app.viewmodel.learn.item.SearchResultItemVModel
import io.galvafen.viewmodel.base.viewmodel.BasePageHFSRecyclerVModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import java.util.regex.Pattern
import org.jetbrains.anko.internals.AnkoInternals

class CourseResultPageViewModel : BasePageHFSRecyclerVModel<io.galvafen.library.ui.view.ActivityInterface<HfsRecyclerBinding>>() {
    /**
     * Built once when the view model is constructed and handed to the base class through
     * getEmptyVModel.
     */
    private val emptyVModel: io.galvafen.vmodel.BaseViewModel<*>? = ImageItem(R.drawable.ic_no_data, getString(R.string.str_learn_search_empty))


    /**
     * 重置ViewModel数据
     */
    fun reset() {
        // reset clears the rows and hides the state layout; it does not call showContentView, so
        // the page stays blank until the next updateLearnResult.
        adapter.clear()
        adapter.notifyDataChanged()
        hideStateLayout()
    }

    override fun onViewAttached(view: View?) {
        // No request is started here, so the loading view is hidden at once instead of waiting for
        // data that only updateLearnResult supplies.
        hideLoadingView()
    }

    override fun getEmptyVModel(): io.galvafen.vmodel.BaseViewModel<*>? {
        return emptyVModel
    }

    override fun initSmartRefresh(refreshLayout: RefreshLayout) {
        super.initSmartRefresh(refreshLayout)
        // Both gestures are off because no refresh or paging source exists; the list is replaced
        // wholesale by updateLearnResult.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
    }

    /**
     * Replaces every row with one per course. A null or empty list leaves the adapter empty but
     * still calls showContentView.
     */
    fun updateLearnResult(list : List<CourseResponse>?, keyword : String) {
        adapter.clear()
        list?.forEach {
            val itemModel = SearchResultItemVModel(
                highlightKeyword(
                    getColor(io.galvafen.scanner.R.color.colorAccent),
                    it.name,
                    keyword
                )
            )
            // A tap opens LearnWorkSceneActivity, passing it.id under the extra key "data".
            itemModel.itemClick = {
                AnkoInternals.internalStartActivity(context, LearnWorkSceneActivity::class.java, arrayOf("data" to it.id))
            }
            adapter.add(itemModel)
        }
        adapter.notifyDataChanged()
        showContentView()
    }

    /**
     * 将文本中与关键字匹配的部分标为指定颜色
     */
    private fun highlightKeyword(color: Int, text: String?, keyword: String): SpannableString {
        val spannableString = SpannableString(text)
        // Pattern.quote makes the keyword match literally and case-sensitively, so "c++" in "c++
        // basics" colours 0..3 and "C++" would not match.
        val pattern = Pattern.compile(Pattern.quote(keyword))
        val matcher = pattern.matcher(spannableString)
        // find resumes after the previous match, so matches never overlap: keyword "aa" in "aaa"
        // colours only 0..2.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannableString.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }
}
