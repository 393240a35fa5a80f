/*
 * Reminder row view model that shows a HomeQuotationResponse's content and publisher as observable
 * text, and it has no click handling.
 */
package com.bradezo.app.viewmodel.home.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.ItemHomeBinding
import com.bradezo.app.http.response.HomeQuotationResponse
import io.galvafen.scanner.R

class QuotationItem(private val quotation: HomeQuotationResponse) :
    io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<ItemHomeBinding>>(),
    io.galvafen.library.ui.adapter.recycler.diff.DiffComparable<HomeQuotationResponse> {
    val quoteText: ObservableField<String> = ObservableField(quotation.content)
    val quoteAuthor: ObservableField<String> = ObservableField(quotation.publisher)

    override fun getItemLayoutId(): Int = R.layout.item_home_reminder

    /**
     * Rows are matched by the wrapped response and count as unchanged when it equals the new one.
     * The text fields are read only at construction.
     */
    override fun getDiffCompareObject(): HomeQuotationResponse = quotation

    override fun isDataEquals(newData: HomeQuotationResponse?): Boolean = quotation == newData

    override fun onViewAttached(v: View?) {}
}
