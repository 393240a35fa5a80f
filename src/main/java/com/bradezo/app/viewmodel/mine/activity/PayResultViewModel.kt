/*
 * Queries one order by the orderId it is given once the view attaches. When the result arrives it
 * adds a single item that depends on the order status and sets the header title to match.
 * Callbacks from either item route into onActionClick. onActionClick either opens email login and
 * finishes every other activity, or closes this screen.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import android.view.ViewGroup
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.PayApiServiceImpl
import com.bradezo.app.view.mine.activity.EmailLoginActivity
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.item.FirstTabViewModel
import com.bradezo.app.viewmodel.mine.item.SecondTabViewModel
import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.viewmodel.base.viewmodel.BaseHFSRecyclerVModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity

class PayResultViewModel(
    private val orderId: Int
) : BaseHFSRecyclerVModel<ActivityInterface<HfsRecyclerBinding>>() {
    /**
     * Set in initHeader and read in onOrderQueried, so the header must be bound before the query
     * emits.
     */
    private lateinit var headerViewModel: GeneralHeaderViewModel

    override fun onViewAttached(view: View?) {
        queryOrder()
    }

    private fun queryOrder() {
        PayApiServiceImpl.get()
            .queryOrder2(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onOrderQueried(it.status == 2) }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--queryOrder"))
            .addTo(composite)
    }

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        headerViewModel = GeneralHeaderViewModel().apply {
            // The title stays empty until the query result sets it.
            titleText.set("")
            rightVisible.set(false)
            leftButtonClickCallback = {
                this@PayResultViewModel.viewInterface.activity.finish()
            }
        }
        io.galvafen.vmodel.ViewModelHelper.bind(container, this, headerViewModel)
    }

    /**
     * Action 1 opens EmailLoginActivity and finishes all other activities; action 2 closes only
     * this screen; any other value does nothing.
     */
    fun onActionClick(actionType: Int) {
        when (actionType) {
            1 -> {
                context.startActivity<EmailLoginActivity>()
                io.galvafen.utils.AppManager.finishAllActivityExcept(EmailLoginActivity::class.java)
            }
            2 -> {
                viewInterface.activity.finish()
            }
        }
    }

    private fun onOrderQueried(success: Boolean) {
        // The adapter gets exactly one item per result, followed by one change notification.
        val context = adapter
        if (success) {
            context.add(FirstTabViewModel { onActionClick(it) })
            headerViewModel.titleText.set(getString(R.string.gwczcg_qingyuanxian_dlxt))
        } else {
            context.add(SecondTabViewModel { onActionClick(it) })
            headerViewModel.titleText.set(getString(R.string.gwczyzcsb))
        }
        context.notifyDataChanged()
        showContentView()
    }

    companion object
}
