/*
 * Shows keyword search results for sections as a list with the matching text coloured. A tapped
 * row opens its article only when the current user passes a check. As with the other search pages,
 * the caller drives the page: updateLearnResult fills it and reset clears it, and refresh and
 * load-more are both off, so nothing else changes the rows.
 */
package com.bradezo.app.viewmodel.learn.page

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradezo.app.R
import com.bradezo.app.http.response.SectionResponse
import com.bradezo.app.item.image.ImageItem
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.learn.activity.ArticleActivity
import com.bradezo.app.viewmodel.learn.item.SearchResultItemVModel
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.viewmodel.base.viewmodel.BasePageHFSRecyclerVModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import java.util.regex.Pattern

class SectionResultPageViewModel  : BasePageHFSRecyclerVModel<io.galvafen.library.ui.view.ActivityInterface<HfsRecyclerBinding>>() {
    /**
     * Created at construction and returned through getEmptyVModel for the base class to use.
     */
    private val emptyVModel: io.galvafen.vmodel.BaseViewModel<*>? = ImageItem(R.drawable.ic_no_data, getString(R.string.str_learn_search_empty))


    /**
     * 重置ViewModel数据
     */
    fun reset() {
        adapter.clear()
        adapter.notifyDataChanged()
        // After reset the page shows neither rows nor a state layout until updateLearnResult runs
        // again.
        hideStateLayout()
    }

    override fun onViewAttached(view: View?) {
        // No load is started on attach, so the loading view is dismissed straight away.
        hideLoadingView()
    }

    override fun getEmptyVModel(): io.galvafen.vmodel.BaseViewModel<*>? {
        return emptyVModel
    }

    override fun initSmartRefresh(refreshLayout: RefreshLayout) {
        super.initSmartRefresh(refreshLayout)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
    }

    /**
     * Each call replaces all rows. A null or empty list yields an empty adapter, and
     * showContentView is called either way.
     */
    fun updateLearnResult(list : List<SectionResponse>?, keyword : String) {

        adapter.clear()
        list?.forEach {
            val itemModel = SearchResultItemVModel(
                highlightKeyword(
                    getColor(io.galvafen.scanner.R.color.colorAccent),
                    it.name,
                    keyword
                )
            )
            itemModel.itemClick = {
                if(LocalUser.getInstance().hasValidLength()) {
                    // The article is opened with it.name as the title argument and it.id turned
                    // into a string.
                    ArticleActivity.start(context, it.name, it.id.toString())
                }else{
                    // When the check fails, a toast is shown and no screen is opened.
                    ToastHelper.showMessage(R.string.tip_length_60)
                }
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
        // The keyword is quoted, so regex characters in it are matched literally; matching is
        // case-sensitive.
        val pattern = Pattern.compile(Pattern.quote(keyword))
        val matcher = pattern.matcher(spannableString)
        // Each non-overlapping match gets its own ForegroundColorSpan; "ab" in "abcab" colours
        // 0..2 and 3..5.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannableString.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }
}
