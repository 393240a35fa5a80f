/*
 * Lists purchasable combos in a three-column grid and starts payment for the one the user picks.
 * onViewAttached creates the choose-way dialog and loads the pay list on the io scheduler; each
 * response becomes a ComboVModel. On the main thread the adapter then receives a spacer, all
 * combos and a confirm button, in that order. Selecting a combo unchecks every other ComboVModel
 * and checks the chosen one. confirm reads the checked item and opens a payment-way dialog with
 * its id, while ComboSpanSizeLookup gives combo rows one span and all other rows the full three.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import android.view.ViewGroup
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
import io.galvafen.rx.RxActions
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class WantPayVModel : io.galvafen.viewmodel.base.viewmodel.BaseHFSRecyclerVModel<ActivityInterface<HfsRecyclerBinding>>() {

    /**
     * This is built in onViewAttached() without an id and replaced in confirm(). Reading it before onViewAttached() has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var chooseWayDialog: PayChooseWayDialog
    /**
     * The inner class reads adapter, but it is only queried once the grid lays out items.
     */
    private val spanSizeLookup = ComboSpanSizeLookup()

    override fun onViewAttached(view: View?) {
        chooseWayDialog = PayChooseWayDialog(context)
        // The dialog is assigned first so that confirm() can check isShowing, even if the list is
        // still loading.
        loadPayList()
    }

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        val header = GeneralHeaderViewModel().apply {
            titleText.set(getString(R.string.mine_top_title))
            rightVisible.set(false)
            setLeftButtonClickCallback { this@WantPayVModel.viewInterface.activity.finish() }
        }
        ViewModelHelper.bind(container, this, header)
    }

    override fun createRecyclerViewModel(): RecyclerViewModel<io.galvafen.vmodel.BaseViewModel<*>, ViewDataBinding> {
        return super.createRecyclerViewModel().apply {
            setSpanSizeLookup(this@WantPayVModel.spanSizeLookup)
            setItemDecoration(PayComboItemDecoration())
            // Three spans per row pairs with ComboSpanSizeLookup, which returns 1 for combo items
            // and 3 otherwise. Combos therefore sit three to a row, while the spacer and the
            // confirm button each fill the width.
            setLayoutManager(GridLayoutManager(this@WantPayVModel.context, 3, GridLayoutManager.VERTICAL, false))
        }
    }

    private fun loadPayList() {
        PayApiServiceImpl
                .get()
                .fetchPayList()
                .subscribeOn(Schedulers.io())
                .flatMapIterable { it -> it }
                .map {
                    buildComboItem(it)
                }
                .toList().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The same 6dp offset is passed for both HintSizedViewModel arguments.
                    val dp6 = getDimensionPixelOffset(io.galvafen.scanner.R.dimen.dp_6)
                    adapter.add(HintSizedViewModel(dp6, dp6))
                    adapter.addAll(it)
                    adapter.add(ConfirmButtonVModel(this::confirm))
                    adapter.notifyDataChanged()
                    showContentView()
                }.doOnError {
                    // The content view is shown on error too, so the screen leaves its loading
                    // state even with no combos; the error is still logged by printThrowable.
                    showContentView()
                }.compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
                .addTo(composite)
    }

    private fun buildComboItem(response: PayListResponse) = ComboVModel(response) { selectComboItem(it) }

    /**
     * 选择combo item
     */
    private fun selectComboItem(itemViewModel: ComboVModel) {
        // The != comparison uses equals, so every other ComboVModel is unchecked before the chosen
        // one is checked. Tapping an already-checked item leaves it checked.
        adapter.items
                .filterIsInstance<ComboVModel>()
                .filter {
                    itemViewModel != it
                }.forEach {
                    it.getChecked().set(false)
                }
        itemViewModel.getChecked().set(true)
    }

    private fun confirm() {
        // The first checked combo wins. If none is checked, a toast asks the user to choose one
        // and confirm returns without opening anything.
        val viewModel = adapter.items.filterIsInstance<ComboVModel>().firstOrNull {
            it.getChecked().get()
        } ?: let {
            io.galvafen.utils.helper.ToastHelper.showMessage(R.string.mine_dialog_choose_combo)
            return
        }
        // This guard stops a second tap from stacking dialogs. Otherwise a new dialog is built for
        // the chosen id, which must be non-null or !! throws.
        if (!chooseWayDialog.isShowing) {
            chooseWayDialog = PayChooseWayDialog(context, viewModel.getResponse().id!!)
            chooseWayDialog.show()
        }

    }

    private inner class ComboSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // With 3 spans, returning 1 for each combo places three combos per row; any other view
            // type returns 3 and fills a whole row.
            return if (adapter.getItemViewType(position) == R.layout.item_classify_combo) {
                1
            } else {
                // 其它条目占满整行
                3
            }
        }
    }
}
