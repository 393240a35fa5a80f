/*
 * Shows learn clock entries as a list inside GeneralListViewModel. loadContent fills the list from
 * the constructor list. When the ActionItem content view's action runs, it fetches the entries
 * again from HomeApiServiceImpl and replaces the rows on the main thread.
 */
package com.bradezo.app.viewmodel.home.item

import android.view.View
import com.bradezo.app.http.api.impl.HomeApiServiceImpl
import com.bradezo.app.http.response.HomeLearnClockResponse
import com.bradezo.app.viewmodel.general.item.GeneralListViewModel
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 * 学习打卡
 */
class HomeClockItemVModel(private val learnClocks: List<HomeLearnClockResponse>) : GeneralListViewModel() {

    override fun onViewAttached(view: View?) {

    }

    /**
     * Appends to whatever the adapter already holds, without clearing it first.
     */
    override fun loadContent() {
        learnClocks.forEach {
            recyclerViewModel.adapter.add(LearnClockItem(it))
        }
        recyclerViewModel.adapter.notifyDataChanged()
    }

    override fun createContentViewModel(): io.galvafen.vmodel.BaseViewModel<*> {
        return ActionItem {
            bindRecyclerView()
        }
    }

    private fun bindRecyclerView() {
        // flatMapIterable and toList split the fetched list and regroup it, so all LearnClockItem
        // rows arrive as one list. On error the throwable is printed with its tag and the rows
        // stay as they were.
        HomeApiServiceImpl.instance
                .fetchLearnClock()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMapIterable { it }
                .map { LearnClockItem(it) }
                .toList().toObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext {
                    // Clearing first makes a refresh replace the rows rather than add to them.
                    recyclerViewModel.adapter.clear()
                    recyclerViewModel.adapter.addAll(it)
                    recyclerViewModel.adapter.notifyDataChanged()
                }.compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getHomeClock--"))
                .addTo(composite)
    }
}
