/*
 * Shows a one-time list of labels under two header rows: a SpacerViewModel and a TextViewModel.
 * Refresh and load-more are turned off when the view attaches, so lazyLoadData is the only path
 * that fills the adapter. The header rows appear at once. Labels are then fetched with arguments 1
 * and 3 on the io scheduler and wrapped in LabelViewModels that carry the constructor callback.
 * They are appended on the main thread.
 */
package com.bradezo.app.viewmodel.mine.page

import android.view.View
import com.bradezo.app.http.api.impl.HomeApiServiceImpl
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.viewmodel.mine.item.learn.LabelViewModel
import com.bradezo.app.viewmodel.mine.item.learn.TextViewModel
import com.bradezo.app.viewmodel.mine.item.task.SpacerViewModel
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.viewmodel.base.viewmodel.BaseLazyHFSRecyclerVModel
import io.galvafen.viewmodel.binding.HfsRecyclerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class CharacterListPageVModel(
    private val characterSelectedCallback: (LabelResponse) -> Unit
) : BaseLazyHFSRecyclerVModel<ViewInterface<HfsRecyclerBinding>>() {

    override fun onViewAttached(view: View?) {
        enableLoadMore(false)
        enableRefresh(false)
    }

    override fun lazyLoadData() {
        showInitialItems()
    }

    /**
     * The headers are added and the content view is shown before the request starts, so the page
     * is not blank while labels load.
     */
    private fun showInitialItems() {
        adapter.add(SpacerViewModel())
        adapter.add(TextViewModel())
        adapter.notifyDataSetChanged()
        showContentView()
        loadCharacters()
    }

    /**
     * The request is bound to this view model's lifecycle and kept in composite. Failures are only
     * printed under the given tag.
     */
    private fun loadCharacters() {
        HomeApiServiceImpl.instance.fetchLabels(1, 3)
            .subscribeOn(Schedulers.io())
            .map { it.map { LabelViewModel(it, characterSelectedCallback) } }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                it.firstOrNull()?.selected?.set(false)
                adapter.addAll(it)
                // The insert range is counted back from the end. With two header rows and five
                // labels, size is 7, so rows 2 to 6 are reported.
                adapter.notifyItemRangeInserted(adapter.size - it.size, it.size)
            }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getCharacterList--"))
            .addTo(composite)
    }
}
