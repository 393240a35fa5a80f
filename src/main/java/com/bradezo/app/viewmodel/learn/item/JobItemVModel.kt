/*
 * A header item that shows a label's title and description. It starts with fixed default text and
 * replaces it with the name and describe of fetchLabelDetail(labelId) once the request returns.
 * The fetch runs on an io thread, and results are applied on the main thread. The subscription is
 * tied to the view model lifecycle and composite. Every attach starts a new request. On error the
 * current texts stay as they are and the error is only printed.
 */
package com.bradezo.app.viewmodel.learn.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import androidx.databinding.ViewDataBinding
import com.bradezo.app.http.api.impl.HomeApiServiceImpl
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class JobItemVModel : BaseViewModel<ViewInterface<ViewDataBinding>> {
    /**
     * These defaults stay visible until the first successful fetch, and permanently if it fails.
     */
    val title = ObservableField<String>("产品经理")
    val description = ObservableField<String>("在工作中担任产品相关岗位，参与产品管理、产品设计、产品策划以及项目管理等的从业者。")

    private val labelId: Int

    constructor(labelId: Int) : super() {
        this.labelId = labelId
    }

    override fun onViewAttached(view: View?) = loadLabelDetail()

    override fun getItemLayoutId(): Int = R.layout.item_learn_path_header

    /**
     * Both fields are updated together in doOnNext, so an emission always replaces the title and
     * description as a pair.
     */
    private fun loadLabelDetail() {
        HomeApiServiceImpl.instance
                .fetchLabelDetail(labelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { data ->
                    title.set(data.name)
                    description.set(data.describe)
                }
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--getLabelDetail--"))
                .addTo(composite)
    }
}
