/*
 * Loads a list of pay options when the view attaches, turns each one into a selectable combo item
 * and lays them out three to a row in a grid. Below them it adds a confirm button, with a spacer
 * item above the combos. The adapter's items are the shared state: tapping a combo unchecks every
 * other combo, and the confirm button reads the checked one. It then opens a pay-way dialog built
 * with that item's id, or shows a toast when nothing is checked.
 */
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
import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.viewmodel.base.viewmodel.BaseHFSRecyclerVModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.flatMapIterable
import io.reactivex.schedulers.Schedulers
import android.view.View
import android.view.ViewGroup

class OpenPayViewModel : BaseHFSRecyclerVModel<ActivityInterface<HfsRecyclerBinding>>() {

    /**
     * The grid asks this lookup for each position's width, so combos and full-width rows can share
     * one grid.
     */
    private val spanSizeLookup = SpanSizeLookup()
    /**
     * Created in onViewAttached so that showPayChooseWayDialog can read isShowing, then replaced
     * by a dialog built with the chosen item's id.
     */
    private lateinit var chooseWayDialog: PayChooseWayDialog

    override fun onViewAttached(view: View?) {
        // The confirm button is only added once the list arrives, so the dialog field is always
        // set before it can be tapped.
        chooseWayDialog = PayChooseWayDialog(context)
        getPayList()
    }

    override fun createRecyclerViewModel(): RecyclerViewModel<io.galvafen.vmodel.BaseViewModel<*>, ViewDataBinding> {
        return super.createRecyclerViewModel().apply {
            // Three spans per row, scrolling vertically; SpanSizeLookup decides how many spans
            // each item fills.
            setLayoutManager(GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false))
            setSpanSizeLookup(this@OpenPayViewModel.spanSizeLookup)
            setItemDecoration(PayComboItemDecoration())
        }
    }

    /**
     * The request runs on the io scheduler and is flattened into single responses. Each response
     * is mapped to a ComboVModel, and the results are gathered back into one list so the adapter
     * changes once, on the main thread. The lifecycle binding ends the stream with this view
     * model. Errors are only printed, so the content view is never shown then.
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
                adapter.add(HintSizedViewModel(getDimensionPixelSize(io.galvafen.scanner.R.dimen.dp_6)))
                // The order of adds matters: spacer, then combos, then button, so the combos stay
                // grouped between two full-width rows.
                adapter.addAll(list)
                adapter.add(ConfirmButtonVModel {
                    showPayChooseWayDialog()
                })
                // Notified once, after all adds, rather than once per item.
                adapter.notifyDataChanged()
                showContentView()
            }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable())
            .addTo(composite)
    }

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        GeneralHeaderViewModel().apply {
            titleText.set(getString(R.string.gwcz_miaoshu_xiugai))
            rightVisible.set(false)
            leftButtonClickCallback = {
                this@OpenPayViewModel.viewInterface.activity.finish()
            }
        }.let { io.galvafen.vmodel.ViewModelHelper.bind(container, this, it) }
    }

    private fun createComboItemVModel(o: PayListResponse): ComboVModel {
        return ComboVModel(o) { selectCombo(it) }
    }

    /**
     * Single choice: for example, tapping the second of three combos unchecks the first and third
     * and checks the second. Tapping an already checked combo leaves it checked.
     */
    private fun selectCombo(vModel: ComboVModel) {
        adapter.items
            .filterIsInstance<ComboVModel>()
            .filter { it != vModel }
            .forEach { it.getChecked().set(false) }
        vModel.getChecked().set(true)
    }

    private fun showPayChooseWayDialog() {
        val item =
            adapter.items.filterIsInstance<ComboVModel>().find { it.getChecked().get() }
        // With no checked combo, a toast is shown and no dialog opens.
        if (item == null) {
            io.galvafen.utils.helper.ToastHelper.showMessage(R.string.gwcz_qingxuan_czjk)
            return
        }
        // Repeated taps while a dialog is open do not stack a second one.
        if (!chooseWayDialog.isShowing) {
            chooseWayDialog = PayChooseWayDialog(context, item.getResponse().id!!)
            chooseWayDialog.show()
        }
    }

    private inner class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int {
            // A combo fills 1 of the 3 spans (three to a row, as PayComboItemDecoration spaces them); every other
            // view type fills all 3.
            return if (adapter.getItemViewType(position) == R.layout.item_classify_combo) {
                1
            } else {
                3
            }
        }
    }
}
