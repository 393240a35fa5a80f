/*
 * Builds a single-load page of labels to pick from. A BlankViewModel and a titled TextViewModel
 * appear first, then labels fetched with arguments 1 and 1, and finally one sized TextViewModel
 * from the common library. Refresh and load-more are disabled on attach, which leaves lazyLoadData
 * as the entry point. The fetch runs on the io scheduler and turns each LabelResponse into a
 * LabelViewModel holding the constructor callback. It switches to the main thread before the
 * adapter is changed, and the subscription ends with this view model's lifecycle.
 */
package com.bradezo.app.viewmodel.mine.page

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.HomeApiServiceImpl
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.viewmodel.mine.item.learn.BlankViewModel
import com.bradezo.app.viewmodel.mine.item.learn.LabelViewModel
import com.bradezo.app.viewmodel.mine.item.learn.TextViewModel
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.viewmodel.base.viewmodel.BaseLazyHFSRecyclerVModel
import io.galvafen.viewmodel.binding.HfsRecyclerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class CharacterSelectPageVModel(
    private val characterSelectedCallback: (LabelResponse) -> Unit
) : BaseLazyHFSRecyclerVModel<ViewInterface<HfsRecyclerBinding>>() {

    override fun onViewAttached(view: View?) {
        enableLoadMore(false)
        enableRefresh(false)
    }

    override fun lazyLoadData() {
        showInitialItems()
    }

    private fun showInitialItems() {
        adapter.add(BlankViewModel())
        adapter.add(TextViewModel(getString(R.string.str_homework_character_select)))
        adapter.notifyDataSetChanged()
        showContentView()
        loadCharacters()
    }

    private fun loadCharacters() {
        HomeApiServiceImpl.instance.fetchLabels(1, 1)
            .subscribeOn(Schedulers.io())
            .map { it.map { LabelViewModel(it, characterSelectedCallback) } }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // If the result is empty, firstOrNull skips this step, and the trailing item is
                // still added after no labels.
                it.firstOrNull()?.selected?.set(false)
                adapter.addAll(it)
                adapter.add( createImageViewModel())
                // the labels plus the trailing image item were inserted
                adapter.notifyItemRangeInserted(adapter.size - it.size - 1, it.size + 1)
            }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getCharacterList--"))
            .addTo(composite)
    }

    /**
     * The trailing item gets width -1 and a height read from the dp_30 dimension in the scanner
     * library's resources.
     */
    private fun createImageViewModel(): io.galvafen.vmodel.BaseViewModel<*> {
        return io.galvafen.viewmodel.common.TextViewModel.Builder()
            .width(-1)
            .heightRes(io.galvafen.scanner.R.dimen.dp_30)
            .build()
    }
}
