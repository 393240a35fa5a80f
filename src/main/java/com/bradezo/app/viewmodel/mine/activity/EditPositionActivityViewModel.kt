/*
 * Lets the user pick one position from a list fetched from the server and saves it to their
 * profile. onViewAttached starts loadPositions, whose result handleData copies into positionList
 * and the adapter in the same order, preselecting the entry whose id matches the stored user's
 * positionId. Taps on items go through selectPosition, which moves the single selected flag and
 * updates selectedPositionId. The header's right button passes that id to submitPosition, which
 * sends a modified user request and, on success, refreshes stored user info and closes the screen.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.http.response.mine.PositionEntity
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.item.PositionItemViewModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import org.jetbrains.anko.backgroundColorResource

/**
 * @Description: 修改职位
 */
class EditPositionActivityViewModel : io.galvafen.viewmodel.base.viewmodel.BaseSmartRefreshViewModel<io.galvafen.library.ui.view.ActivityInterface<HfsRecyclerBinding>>() {
    /**
     * 职位列表
     */
    private val positionList: MutableList<PositionEntity> = mutableListOf()

    /**
     * 当前选中的职位id
     */
    var selectedPositionId: Int? = null
        /**
         * Written only by handleData and selectPosition. It stays null until a matching or tapped
         * entry exists, and submitPosition treats null as nothing to save.
         */
        private set

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        val headerViewModel = GeneralHeaderViewModel().apply {
            rightVisible.set(true)
            subtitleText.set(getString(R.string.save))
            titleText.set(getString(R.string.position))

            setLeftButtonClickCallback {
                // Leaving through the left button discards any unsaved selection.
                this@EditPositionActivityViewModel.viewInterface.activity.finish()
            }

            setRightButtonClickCallback {
                // selectedPositionId is read when the button is tapped, not when the header is
                // built, so later selections are picked up.
                submitPosition(selectedPositionId)
            }
        }
        container.also {
            io.galvafen.vmodel.ViewModelHelper.bind(it, this, headerViewModel)
            // A 10dp theme-coloured strip goes below the header, matching the page background set
            // in onViewAttached().
            val underRecyclerViewLine = View(context).apply {
                backgroundColorResource = R.color.themeColor
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        getDimensionPixelOffset(io.galvafen.scanner.R.dimen.dp_10)
                )
            }
            it.addView(underRecyclerViewLine)
        }
    }

    override fun onViewAttached(view: View?) {
        recyclerView.backgroundColorResource = R.color.themeColor
        loadPositions()
        // Refresh and load-more are turned off because the list is fetched once, on attach, with
        // no paging.
        enableRefresh(false)
        enableLoadMore(false)
    }

    /**
     * 加载职位列表
     */
    private fun loadPositions() {
        // Results move to the main thread before handleData, because it touches the adapter and
        // observable fields. A failure shows the empty view, and the subscriber only logs the
        // error.
        MineApi.getPositionList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(io.galvafen.rx.RxTransformer.apiTransformer())
                .doOnNext { positions -> handleData(positions) }
                .doOnError { showEmptyView() }
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--initData--"))
                .run { composite.add(this) }
    }

    /**
     * 填充数据到列表
     */
    private fun handleData(positions: List<PositionEntity>) {
        // Null when no user or position is stored; then no item starts selected and
        // selectedPositionId keeps its earlier value.
        val positionId: Int? = LocalUser.getInstance().userProperty.get()?.positionId
        positionList.apply {
            clear()
            addAll(positions)
            forEachIndexed { index, positionEntity ->
                val item: PositionItemViewModel = PositionItemViewModel(positionEntity) {
                    // The captured index addresses both adapter and positionList, so both must hold
                    // the same items in the same order.
                    selectPosition(index)
                }
                if (positionEntity.id == positionId) {
                    item.selected.set(true)
                    // If several entries share the stored id, each is marked selected and the last
                    // one's id is kept.
                    selectedPositionId = positionEntity.id
                }
                adapter.add(item)
            }
        }
        // A single notify follows all the adds; showContentView then switches the page to its
        // content view.
        adapter.notifyDataSetChanged()
        showContentView()
    }

    /**
     * 选中职位
     * @param index Int 第几个条目
     */
    private fun selectPosition(index: Int) {
        // Clears every flag first so exactly one item ends up selected. The casts assume the
        // adapter holds only PositionItemViewModel entries; any other item would throw
        // ClassCastException.
        adapter.forEach { item ->
            (item as PositionItemViewModel).selected.set(false)
        }
        (adapter[index] as PositionItemViewModel).selected.set(true)
        // Reads the id from positionList with the same index, so this relies on positionList
        // matching the adapter order.
        selectedPositionId = positionList[index].id
    }

    /**
     * 提交修改后的职位
     */
    private fun submitPosition(id: Int?) {
        LocalUser.getInstance()
                .buildUserRequest()
                ?.apply {
                    // also returns the non-null id, so let runs only when id is null. Its return
                    // leaves submitPosition entirely, so with nothing selected the user sees
                    // editInfoFailed and no request is sent.
                    id?.also { positionId = it } ?: let {
                        io.galvafen.utils.helper.ToastHelper.showMessage(R.string.editInfoFailed)
                        return
                    }
                }
                ?.also { request ->
                    MineApi.modifyUserInfo(request)
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(io.galvafen.rx.RxTransformer.apiTransformer())
                            .doOnNext {
                                io.galvafen.utils.helper.ToastHelper.showMessage(R.string.submitSuccess)
                                // On success the stored user info is refreshed before the page
                                // closes.
                                LocalUser.getInstance().refreshUserInfo()
                                viewInterface.activity.finish()
                            }
                            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--modifyUserPosition--"))
                            .run { composite.add(this) }
                }
                ?: io.galvafen.utils.helper.ToastHelper.showMessage(R.string.editInfoFailed)
    }
}
