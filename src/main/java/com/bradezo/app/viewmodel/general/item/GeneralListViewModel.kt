/*
 * Abstract base for a section made of a list area and a content area. On attach it rebuilds a
 * vertical recycler in itemLayout, then binds the subclass's content model into contentLayout, and
 * only then calls loadContent. Because of this order, a subclass can use recyclerViewModel inside
 * loadContent.
 */
package com.bradezo.app.viewmodel.general.item

import android.view.ViewGroup

import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding

import com.bradezo.app.databinding.GeneralItemBinding2

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R
import io.galvafen.utils.helper.ResHelper
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper

abstract class GeneralListViewModel : BaseViewModel<ViewInterface<GeneralItemBinding2>>() {
    lateinit var recyclerViewModel: RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>
    /**
     * defaultPadding() is called while the base class is being constructed. An override therefore
     * runs before the subclass's own properties are initialized, and it must not read them.
     */
    private val paddingSize = ObservableInt(defaultPadding())

    override fun onAttach() {
        super.onAttach()
        // This must run before loadContent, because it assigns the lateinit recyclerViewModel.
        bindRecyclerView()
        bindContentView()
        loadContent()
    }

    abstract fun loadContent()

    private fun bindRecyclerView() {
        // Clearing the layout first means a repeated attach replaces the old list view instead of
        // adding a second one.
        viewInterface.binding.itemLayout.removeAllViews()
        recyclerViewModel = RecyclerViewModel.linerLayout<BaseViewModel<*>>(context, 1)
                .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        ViewModelHelper.bind(viewInterface
                .binding.itemLayout, this, recyclerViewModel)
    }

    private fun bindContentView() {
        // createContentViewModel is called on every attach, so each attach binds a new content
        // model.
        viewInterface.binding.contentLayout.removeAllViews()
        ViewModelHelper.bind(viewInterface
                .binding.contentLayout, this, createContentViewModel())
    }

    abstract fun createContentViewModel(): BaseViewModel<*>

    override fun getItemLayoutId(): Int = R.layout.item_general_home

    open fun defaultPadding(): Int =  ResHelper.getDimensionPixelSize(R.dimen.dp_0)

    fun getPaddingSize(): ObservableInt {
        return paddingSize
    }
}
