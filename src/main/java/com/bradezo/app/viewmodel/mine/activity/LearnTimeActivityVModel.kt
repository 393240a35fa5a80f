/*
 * Fills the learning-time screen: user fields come from LocalUser at construction. Once the view
 * attaches, the header is bound into the binding's container, and the learning summary is fetched
 * and written into observable fields on the main thread. When learnTotal is zero, only
 * lastLearnTime is updated; hasLearned stays false and the other fields keep their defaults.
 */
package com.bradezo.app.viewmodel.mine.activity

import com.bradezo.app.R
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.LearnTimeActivityBinding
import com.bradezo.app.http.api.impl.LearnApiServiceImpl
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import io.galvafen.utils.util.date.BaseDate
import io.galvafen.utils.util.date.DateTime
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 *@function: 学习时长页面
 */

class LearnTimeActivityVModel : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ActivityInterface<LearnTimeActivityBinding>>() {
    val phone = ObservableField<String>(LocalUser.getInstance().getCompany())
    val name = ObservableField<String>(LocalUser.getInstance().userProperty.get()?.name ?: "")
    val totalMinutes = ObservableField<String>("0")
    val lastLearnTime = ObservableField<String>("")
    val todayMinutes = ObservableField<String>("")
    val latestLearnDate = ObservableField<String>("")
    /**
     * Starts false and becomes true only when the fetched learnTotal is non-zero.
     */
    val hasLearned = ObservableBoolean(false)

    override fun onViewAttached(view: View?) {
        initHeader()
        loadLearnInfo()
    }

    private fun initHeader() {
        val header = GeneralHeaderViewModel().apply {
            rightVisible.set(false)
            titleText.set(getString(R.string.learn_time_title))
            setLeftButtonClickCallback {
                this@LearnTimeActivityVModel.viewInterface.activity.finish()
            }
        }
        // The header is bound into the container view from this screen's binding, which initHeader
        // creates here itself.
        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.container, this, header)
    }


    /**
     * load learn info
     */
    private fun loadLearnInfo() {
        LearnApiServiceImpl.instance.getLearnInfo()
                .subscribeOn(Schedulers.io())
                .compose(io.galvafen.rx.RxTransformer.apiTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // This is set before the zero check, so it is filled from firstLearnAt even
                    // for a user with no learning time.
                    lastLearnTime.set(DateTime.formatDateTime(BaseDate(it.firstLearnAt * 1000)))
                    if (it.learnTotal == 0L) {
                        return@doOnNext
                    }
                    hasLearned.set(true)
                    latestLearnDate.set(getString(R.string.learn_time_latest, DateTime.formatDate(BaseDate(it.maxLearnAt * 1000))))
                    // Integer division truncates: a learnTotal of 150 shows as 2.
                    totalMinutes.set((it.learnTotal / 60).toInt().toString())
                    // maxLearn is divided by 60 in the same truncating way and inserted into the
                    // learn_time_today string.
                    todayMinutes.set(getString(R.string.learn_time_today, (it.maxLearn / 60).toInt().toString()))
                }
                .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getLearnInfo--"))
                .addTo(composite)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.activity_learn_time
    }
}
