package com.bradezo.app.viewmodel.mine.activity

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.PayApiServiceImpl
import com.bradezo.app.http.response.PayListResponse
import com.bradezo.app.view.custom.decoration.PayComboItemDecoration
import com.bradezo.app.view.dialog.PayChooseWayDialog
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.item.ComboVModel
import com.bradezo.app.viewmodel.mine.item.ConfirmButtonVModel
import com.bradezo.app.viewmodel.mine.item.HintSizedViewModel
import io.galvafen.library.g.e.a
import io.galvafen.viewmodel.base.viewmodel.b
import io.galvafen.viewmodel.binding.k
import io.galvafen.viewmodel.common.m
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.flatMapIterable
import io.reactivex.schedulers.Schedulers
import android.view.View
import android.view.ViewGroup

class OpenPayViewModel : b<a<k>>() {

    private val spanSizeLookup = SpanSizeLookup()
    private lateinit var chooseWayDialog: PayChooseWayDialog

    override fun a(view: View?) {
        // This is created up front without an id so that showPayChooseWayDialog can read isShowing
        // before any combo is chosen. Reading an uninitialized lateinit would throw.
        chooseWayDialog = PayChooseWayDialog(b())
        getPayList()
    }

    override fun z(): m<io.galvafen.vmodel.a<*>, ViewDataBinding> {
        return super.z().apply {
            a(GridLayoutManager(b(), 3, GridLayoutManager.VERTICAL, false))
            a(spanSizeLookup)
            a(PayComboItemDecoration())
        }
    }

    /**
     * Combo items are built on the IO thread and gathered into one list, so the adapter is filled
     * once on the main thread. The order is spacer, combos, then confirm button. An empty response
     * still adds the spacer and the button.
     */
    private fun getPayList() {
        PayApiServiceImpl
            .get()
            .fetchPayList()
            .subscribeOn(Schedulers.io())
            .flatMapIterable()
            .map { createComboItemVModel(it) }
            .toList()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { list ->
                p().add(HintSizedViewModel(c(io.galvafen.scanner.R.dimen.dp_6)))
                p().addAll(list)
                p().add(ConfirmButtonVModel {
                    showPayChooseWayDialog()
                })
                p().m()
                D()
            }
            .compose(io.galvafen.vmodel.h.d_2.b(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable())
            .addTo(a())
    }

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        GeneralHeaderViewModel().apply {
            titleText.set(e(R.string.gwcz_miaoshu_xiugai))
            rightVisible.set(false)
            leftButtonClickCallback = {
                this@OpenPayViewModel.h<a<k>>().activity.finish()
            }
        }.let { io.galvafen.vmodel.e_2.a(container, this, it) }
    }

    private fun createComboItemVModel(o: PayListResponse): ComboVModel {
        return ComboVModel(o) { selectCombo(it) }
    }

    /**
     * Single selection: every other combo is unchecked first, so at most one stays checked.
     */
    private fun selectCombo(vModel: ComboVModel) {
        p().k()
            .filterIsInstance<ComboVModel>()
            .filter { it != vModel }
            .forEach { it.checked.set(false) }
        vModel.checked.set(true)
    }

    private fun showPayChooseWayDialog() {
        val item =
            p().k().filterIsInstance<ComboVModel>().find { it.checked.get() }
        // With no combo checked, a hint is shown and no dialog opens.
        if (item == null) {
            io.galvafen.utils.helper.ToastHelper.showMessage(R.string.gwcz_qingxuan_czjk)
            return
        }
        // A showing dialog is left alone. Otherwise a new one is built for the checked combo, and
        // a null id throws.
        if (!chooseWayDialog.isShowing) {
            chooseWayDialog = PayChooseWayDialog(b(), item.response.id!!)
            chooseWayDialog.show()
        }
    }

    private inner class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            // The hint spacer fills only 1 of the 3 spans, and every other view type fills all 3.
            return if (p().getItemViewType(position) == R.layout.recycler_item_hint_sized) {
                1
            } else {
                3//充值卡片占一行
            }
        }
    }
}
