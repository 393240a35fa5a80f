/*
 * Lists test labels under a placeholder row and a title read from
 * str_homework_character_select_test. Load-more and refresh are switched off on attach, so the
 * list is filled once, through lazyLoadData. Labels fetched with arguments 1 and 2 become
 * LabelViewModels off the main thread, each holding the constructor callback. They are appended to
 * the adapter on the main thread while the view model is alive. Errors are only printed.
 */
package com.bradezo.app.viewmodel.mine.page

import android.view.View
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.HomeApiServiceImpl
import com.bradezo.app.http.response.LabelResponse
import com.bradezo.app.viewmodel.mine.item.learn.LabelViewModel
import com.bradezo.app.viewmodel.mine.item.learn.TextViewModel
import com.bradezo.app.viewmodel.mine.item.placeholder.PlaceholderItemVModel
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.viewmodel.base.viewmodel.BaseLazyHFSRecyclerVModel
import io.galvafen.viewmodel.binding.HfsRecyclerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class CharacterTestListVModel(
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
     * The content view is shown before the network call, so the title is visible while labels
     * load.
     */
    private fun showInitialItems() {
        adapter.add(PlaceholderItemVModel())
        adapter.add(TextViewModel(getString(R.string.str_homework_character_select_test)))
        adapter.notifyDataSetChanged()
        showContentView()
        loadCharacters()
    }

    private fun loadCharacters() {
        HomeApiServiceImpl.instance.fetchLabels(1, 2)
            .subscribeOn(Schedulers.io())
            .map { it.map { LabelViewModel(it, characterSelectedCallback) } }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Only the first label's selected flag is changed, and an empty result skips this
                // step.
                it.firstOrNull()?.selected?.set(false)
                adapter.addAll(it)
                // With two header rows and three labels, size is 5, so the insert starts at 5 - 3
                // = 2 and covers 3 rows.
                adapter.notifyItemRangeInserted(adapter.size - it.size, it.size)
            }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getCharacterList--"))
            .addTo(composite)
    }
}
