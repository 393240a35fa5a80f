package com.bradezo.app.viewmodel.general.item

import com.bradezo.app.R
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter

import com.bradezo.app.databinding.ItemSearchHeaderBinding

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * Drives a search input row. The keyboard's search or done action passes the typed text to
 * searchAction. Text changes toggle the clear icon, and the cancel and clear buttons forward to
 * callbacks. Every callback defaults to a no-op until it is set. The editor listener is installed
 * in onViewAttached, so search submission works only after attach.
 */
class ItemSearchHeaderVModel : BaseViewModel<ViewInterface<ItemSearchHeaderBinding>>(), TextViewBindingAdapter.AfterTextChanged {
    /**
     * Starts empty. It is exposed through getQuery for the layout.
     */
    private val query = ObservableField("")
    private var cancelAction: () -> Unit = {}
    private var searchAction: (String) -> Unit = {}
    private var inputAction: () -> Unit = {}
    private var clearAction: () -> Unit = {}

    fun setCancelAction(callback: () -> Unit) {
        this.cancelAction = callback
    }


    private fun bindEditorAction() {
        // Returning false for search or done leaves the event unconsumed, so default IME handling
        // still happens. Returning true consumes every other action.
        viewInterface.binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                // The text is taken from the view that fired the event, not from query.
                getSearchAction().invoke(v?.text.toString())
                return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // If the text becomes empty, for example after deleting the last character, inputAction
        // runs and the clear icon is hidden. Any non-empty text shows the icon.
        if (s == null || s.isEmpty()) {
            inputAction.invoke()
            viewInterface.binding.clearIcon.visibility = View.GONE
        } else {
            viewInterface.binding.clearIcon.visibility = View.VISIBLE
        }
    }

    fun setClearAction(callback: () -> Unit) {
        this.clearAction = callback
    }

    fun setInputAction(callback: () -> Unit) {
        this.inputAction = callback
    }

    fun onCancel() {
        cancelAction.invoke()
    }

    /**
     * This only invokes clearAction. The shown code does not empty the input itself.
     */
    fun onClear() {
        clearAction.invoke()
    }

    fun getQuery(): ObservableField<String> {
        return query
    }

    fun getSearchAction(): (String) -> Unit {
        return searchAction
    }

    fun setSearchAction(callback: (String) -> Unit) {
        this.searchAction = callback
    }

    override fun onViewAttached(view: View?) {
        bindEditorAction()
    }

    override fun getItemLayoutId(): Int = R.layout.item_general_header_search
}
