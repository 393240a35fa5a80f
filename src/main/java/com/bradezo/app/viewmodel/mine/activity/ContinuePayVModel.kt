/*
 * Shows a recharge screen that lists pay packages fetched from the server in a three-column grid,
 * with an amount input, a hint row and a confirm button around them. getPayList builds the adapter
 * content once the view is attached. Tapping a package makes it the single checked item through
 * markSelected. confirm reads the input text and the checked package, then opens a
 * PayChooseWayDialog with the package id and amount. The dialog field must be created in
 * onViewAttached before confirm can run.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.PayApiServiceImpl
import com.bradezo.app.http.response.PayListResponse
import com.bradezo.app.view.custom.decoration.ContinuePayItemDecoration
import com.bradezo.app.view.dialog.PayChooseWayDialog
import com.bradezo.app.viewmodel.mine.item.ClickTextVModel
import com.bradezo.app.viewmodel.mine.item.ComboVModel
import com.bradezo.app.viewmodel.mine.item.ConfirmButtonVModel
import com.bradezo.app.viewmodel.mine.item.EmptyTextVModel
import com.bradezo.app.viewmodel.mine.item.HintSizedViewModel
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class ContinuePayVModel : io.galvafen.viewmodel.base.viewmodel.BaseHFSRecyclerVModel<io.galvafen.library.ui.view.ActivityInterface<HfsRecyclerBinding>>() {

    private val inputVModel: EmptyTextVModel by lazy { EmptyTextVModel() }

    private lateinit var chooseWayDialog: PayChooseWayDialog

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)

        // The header's click text closes the activity.
        io.galvafen.vmodel.ViewModelHelper.bind(container, this, ClickTextVModel { actionBack() })
    }

    override fun createRecyclerViewModel(): RecyclerViewModel<io.galvafen.vmodel.BaseViewModel<*>, ViewDataBinding> {
        return super.createRecyclerViewModel().apply {
            setLayoutManager(GridLayoutManager(this@ContinuePayVModel.context, 3, RecyclerView.VERTICAL, false))
            // Packages take one of the three spans, and every other row fills the full width; see
            // spanSizeLookup.
            setSpanSizeLookup(this@ContinuePayVModel.spanSizeLookup)

            val widthAndHeight = this@ContinuePayVModel.getDimensionPixelOffset(io.galvafen.scanner.R.dimen.dp_34)
            // The same inset is applied on the left and right, with none on top and bottom.
            setInset(widthAndHeight, 0, widthAndHeight, 0)
            setItemDecoration(ContinuePayItemDecoration())
        }
    }

    override fun onViewAttached(view: View?) {
        // A placeholder dialog, so the lateinit field is set before confirm checks isShowing.
        chooseWayDialog = PayChooseWayDialog(context)
        getPayList()
    }

    private fun actionBack() {
        viewInterface.activity.finish()
    }

    private fun confirm() {
        // 先验证
        if (inputVModel.getText().get().isNullOrEmpty()) {
            ToastHelper.showMessage(R.string.hint_input_money)
            return
        }

        // markSelected keeps at most one package checked, so the first checked one is the
        // selection.
        val maybeSelected = adapter.items
                .filterIsInstance<ComboVModel>()
                .firstOrNull { it.getChecked().get() }

        if (maybeSelected == null) {
            ToastHelper.showMessage(R.string.label_choose_transfer_money)
            return
        }

        // Skipped while a dialog is showing, so repeated taps don't stack dialogs; otherwise a
        // fresh dialog replaces the previous instance.
        if (!chooseWayDialog.isShowing) {
            chooseWayDialog = PayChooseWayDialog(context, maybeSelected.getResponse().id!!, inputVModel.getText().get())
            chooseWayDialog.show()
        }
    }

    private fun getPayList() {
        // Flattening and toList turn the response into one list of item models, emitted once; an
        // empty response gives an empty list, so the input, hint and button are still added.
        PayApiServiceImpl.get()
                .fetchPayList()
                .subscribeOn(Schedulers.io())
                .flatMapIterable { it }
                .map { createComboItemVModel(it) }
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The add order sets the screen layout: input, hint, packages, then the
                    // confirm button.
                    adapter.add(inputVModel)
                    adapter.add(HintSizedViewModel())
                    adapter.addAll(it)
                    adapter.add(ConfirmButtonVModel { confirm() }.apply {
                        this.getWidth().set(this@ContinuePayVModel.getDimensionPixelSize(io.galvafen.scanner.R.dimen.dp_0))
                        this.getHeight().set(this@ContinuePayVModel.getDimensionPixelSize(io.galvafen.scanner.R.dimen.dp_77))
                    })
                    adapter.notifyDataChanged()
                    // The content view is shown only after a successful fetch; on error the
                    // throwable is just printed.
                    showContentView()
                }
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable())
                .also { composite.add(it) }
    }

    private fun createComboItemVModel(it: PayListResponse): ComboVModel {
        // The click callback hands the tapped item to markSelected.
        return ComboVModel(it) { markSelected(it) }
    }

    /**
     * 只标记选中的 Model
     */
    private fun markSelected(comboVModel: ComboVModel) {
        // Every other package is unchecked first, then the tapped one is checked; tapping the
        // already checked package leaves it checked.
        adapter.items
                .filterIsInstance<ComboVModel>()
                .filter { it != comboVModel }
                .forEach { it.getChecked().set(false) }

        comboVModel.getChecked().set(true)
    }

    // 套餐项占一列，其余占满整行
    private val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Example: with five packages, the combo items fill rows of three and two, while the
            // input, hint and button each take a full row.
            return if (adapter.getItemViewType(position) == R.layout.item_classify_combo) 1 else 3
        }
    }

}
