/*
 * Shows a card for the user's most recent learning record on top of an embedded home feed, and
 * slides it in and out by rewriting its ConstraintLayout anchors under a ChangeBounds transition.
 * On attach, a HomeViewModel2 is bound into the bottom layout and the record is requested. Each
 * record that arrives is stored, a fresh StrikeTextItem is bound to the included card, and one
 * second later the card is pinned to the parent's bottom edge. Dismissing the card moves it back
 * below the parent at once. Confirming opens the article or shows a toast, then moves the card
 * back 500 ms later. Every timer and request is held in composite.
 */
package com.bradezo.app.viewmodel.home.page

import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bradezo.app.R
import com.bradezo.app.databinding.ConstraintContentBinding
import com.bradezo.app.http.api.impl.LearnApiServiceImpl
import com.bradezo.app.http.response.LearnNodeDetailResponse
import com.bradezo.app.item.strike.StrikeTextItem
import com.bradezo.app.view.learn.activity.ArticleActivity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LearnRecordViewModel : BaseViewModel<ViewInterface<ConstraintContentBinding>>() {
    private var learnNodeDetail: LearnNodeDetailResponse? = null
    /**
     * One ConstraintSet is reused by both layout changes; each change first clones the live layout
     * into it, so no stale anchors carry over from the previous change.
     */
    private val constraintSet = ConstraintSet()
    /**
     * Built once at construction: a 500 ms ChangeBounds transition shared by expand and collapse.
     */
    private val transitionSet = createTransition()
    /**
     * Assigned on every record emission in bindNotifyWindow; nothing reads it before that.
     */
    private lateinit var notifyWindow: StrikeTextItem

    override fun getItemLayoutId(): Int = R.layout.page_home

    private fun loadRecentLearnRecord() {
        val loadingDisposable = LearnApiServiceImpl.instance
            .getRecentLearnRecord()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The record is stored before binding because the card's text and both of its
                // actions read learnNodeDetail.
                learnNodeDetail = it
                onNotifyRequested()
                // The timer starts after the card is bound, so the collapse animation moves a card
                // that is already filled.
                Completable.timer(1_000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe { onCollapseRequested() }
                    .addTo(composite)
            }
            .compose(RxViewModelLifecycle.bindViewModel<LearnNodeDetailResponse>(this))
            .subscribe(
                Functions.emptyConsumer(),
                RxActions.printThrowable("--getRecentLearnRecord--")
            )
        loadingDisposable.addTo(composite)
    }

    private fun getRootLayout(): ConstraintLayout {
        return viewInterface.binding.contentLayout
    }

    private fun expandLayout() {
        // Cloning copies all of the layout's current constraints, so only the card's vertical
        // anchors change.
        constraintSet.clone(getRootLayout())
        // Anchoring the card's top to the parent's bottom places the card just below the parent's
        // lower edge.
        constraintSet.connect(R.id.notifyWindow, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.notifyWindow, ConstraintSet.BOTTOM, ConstraintLayout.LayoutParams.UNSET, ConstraintSet.TOP)
        // The delayed transition must begin before applyTo so ChangeBounds captures the old bounds
        // and animates to the new ones.
        TransitionManager.beginDelayedTransition(getRootLayout(), transitionSet)
        constraintSet.applyTo(getRootLayout())
    }


    private fun bindNotifyView() {
        // A new HomeViewModel2 is created and bound to the bottom layout on every attach.
        ViewModelHelper.bind(viewInterface.binding.bottomLayout, this, HomeViewModel2())
    }

    private fun bindNotifyWindow() {
        notifyWindow = StrikeTextItem().apply {
            // A null record or a null name sets the text to null.
            text.set(learnNodeDetail?.name)
            setPrimaryAction(createDismissAction())
            setSecondaryAction(createConfirmAction())
        }
        ViewModelHelper.bind(viewInterface.binding.includedBinding, this, notifyWindow)
    }

    private fun createDismissAction() = Action {
        onExpandRequested()
    }

    private fun createConfirmAction() = Action {
        // A canView of false or null takes the toast branch.
        if (learnNodeDetail?.canView == true) {
            // A null name becomes an empty string, and a null id is passed as the text "null".
            ArticleActivity.start(context, learnNodeDetail?.name ?: "", learnNodeDetail?.id.toString())
        } else {
            ToastHelper.showMessage(R.string.vip_only_toast)
        }

        // This runs after either branch, so the card moves back below the parent half a second
        // after any confirm.
        Completable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { onExpandRequested() }
            .addTo(composite)
    }

    private fun onExpandRequested() {
        expandLayout()
    }

    private fun collapseLayout() {
        constraintSet.clone(getRootLayout())
        // Pinning the card's bottom to the parent's bottom brings the card into view at the lower
        // edge.
        constraintSet.connect(R.id.notifyWindow, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.notifyWindow, ConstraintSet.TOP, ConstraintLayout.LayoutParams.UNSET, ConstraintSet.TOP)
        TransitionManager.beginDelayedTransition(getRootLayout(), transitionSet)
        constraintSet.applyTo(getRootLayout())
    }

    private fun onCollapseRequested() {
        collapseLayout()
    }

    private fun onNotifyRequested() {
        bindNotifyWindow()
    }

    override fun onViewAttached(view: View?) {
        // The feed is bound before the request starts, so it is in place before any record can
        // arrive.
        bindNotifyView()
        loadRecentLearnRecord()
    }

    private fun createTransition(): TransitionSet {
        return TransitionSet()
            .setDuration(500)
            .addTransition(ChangeBounds())
            .setOrdering(TransitionSet.ORDERING_TOGETHER)
    }
}
