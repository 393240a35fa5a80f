/*
 * Shows a selectable list of positions loaded from MineApi and returns the chosen PositionEntity
 * to the caller. The incoming "data" int extra preselects an entry. Item taps keep exactly one
 * item selected. The header's confirm button writes the result and then finishes the activity. The
 * positions list and the adapter are filled in the same order, so a tap's index finds the matching
 * entity in both.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.http.response.mine.PositionEntity
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.item.PositionItemViewModel
import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformer
import io.galvafen.viewmodel.base.viewmodel.BaseHFSRecyclerVModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.backgroundColorResource

class ActivityChoosePositionViewModel :
    BaseHFSRecyclerVModel<ActivityInterface<HfsRecyclerBinding>>() {

    /**
     * Kept parallel to the adapter: element i is the entity behind adapter item i, which is what
     * onItemClick and onConfirm rely on.
     */
    private val positions = mutableListOf<PositionEntity>()

    /**
     * Holds the id of the current selection; it starts from the intent extra and is updated on
     * each tap.
     */
    private var selectedId: Int? = null

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        GeneralHeaderViewModel().apply {
            rightVisible.set(true)
            subtitleText.set(getString(R.string.confirm))
            titleText.set(getString(R.string.choose_position))
            setLeftButtonClickCallback {
                this@ActivityChoosePositionViewModel.viewInterface.activity.finish()
            }
            setRightButtonClickCallback {
                // onConfirm must run before finish so that setResult is in place when the activity
                // returns to its caller.
                onConfirm()
                this@ActivityChoosePositionViewModel.viewInterface.activity.finish()
            }
            ViewModelHelper.bind(container, this@ActivityChoosePositionViewModel, this)
        }
        // Adds a 10dp spacer in the space colour below the header, matching the recycler
        // background set in onViewAttached.
        val space = View(context).apply {
            backgroundColorResource = R.color.default_space_color
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getDimensionPixelSize(R.dimen.dp_10)
            )
        }
        container.addView(space)
    }

    override fun onViewAttached(view: View?) {
        // If the extra is absent this becomes -1, so no item is preselected unless a position
        // actually has id -1.
        selectedId =
            viewInterface.activity.intent.getIntExtra("data", -1)
        recyclerView.backgroundColorResource = R.color.default_space_color
        loadPositions()
        // Hides the loading and empty views while the request runs; handleData later shows the
        // content, and an error shows the empty view.
        showLoadingView(false)
        showEmptyView(false)
    }

    private fun onItemClick(index: Int) {
        // Clears every item first so that only the tapped one stays selected.
        adapter.forEach { (it as PositionItemViewModel).selected.set(false) }
        (adapter.get(index) as PositionItemViewModel).selected.set(
            true
        )
        selectedId = positions[index].id
    }

    private fun onConfirm() {
        // After onViewAttached, selectedId is never null, so each confirm sets RESULT_OK; if no
        // entity has that id, firstOrNull puts null as the extra.
        if (selectedId != null) {
            val intent = Intent()
            intent.putExtra("data", positions.firstOrNull { it.id == selectedId })
            viewInterface.activity.setResult(Activity.RESULT_OK, intent)
        }
    }

    private fun loadPositions() {
        MineApi.getPositionList()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxTransformer.apiTransformer())
            .doOnNext {
                handleData(it)
            }
            .doOnError {
                showEmptyView()
            }
            .compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--initData--"))
            .addTo(composite)
    }

    private fun handleData(list: List<PositionEntity>) {
        positions.clear()
        positions.addAll(list)
        // Each item's click lambda captures its own index, which points into both positions and
        // the adapter.
        positions.forEachIndexed { index, positionEntity ->
            val viewModel =
                PositionItemViewModel(positionEntity) {
                    onItemClick(index)
                }
            // Marks the entry whose id came from the intent, so the earlier choice shows as
            // selected when the list opens.
            if (positionEntity.id == selectedId) {
                viewModel.selected.set(true)
            }
            adapter.add(viewModel)
        }
        adapter.notifyDataSetChanged()
        showContentView()
    }
}
