/*
 * Shows the user's paged messages, each wrapped in a SelectItemViewModel that reports actions back
 * to callAction. loadMessages fetches a page, flattens it into single messages, wraps each one and
 * collects them back into one list before it touches the adapter. onResume, onRefresh and a
 * successful delete reset the page helper before loading, but onLoadMore does not. Action 1 marks
 * a message read and then opens it by type. Action 2 asks for confirmation, deletes the message,
 * and then reloads the list from page one.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bradezo.app.R
import com.bradezo.app.bean.MessageType
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.http.response.MessageResponse
import com.bradezo.app.item.image.ImageItem
import com.bradezo.app.view.general.activity.WebViewActivity
import com.bradezo.app.view.learn.activity.ArticleActivity
import com.bradezo.app.view.learn.activity.LearnWorkSceneActivity
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.item.SelectItemViewModel
import io.galvafen.http.pagination.PaginationTransformer
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.viewmodel.base.viewmodel.BasePageHFSRecyclerVModel
import io.galvafen.viewmodel.databinding.HfsRecyclerBinding
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.startActivity

class MessageViewModel :
    BasePageHFSRecyclerVModel<ViewInterface<HfsRecyclerBinding>>() {
    /**
     * Built once and reused for every empty state.
     */
    private val emptyVModel: BaseViewModel<*> = ImageItem(R.drawable.ic_empty_message, getString(R.string.str_empty_message_hint))
    private fun loadMessages() {

        // Results move to the main thread because the adapter is changed in the later steps;
        // errors are only printed.
        MineApi.getMessageList(getPageHelper())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(PaginationTransformer.pagination(this))
            .map(
                MessageContentMapper
            )
            .flatMapIterable(
                MessageListIdentity
            )
            .map { SelectItemViewModel(it, ::callAction) }
            .toList().toObservable()
            .doOnNext {
                // The clear happens only on the first page and only after new data arrives, so old
                // rows stay visible during a reload while later pages append.
                if (getPageHelper().isFirstPage)
                    adapter.clear()
                adapter.addAll(it)
                adapter.notifyDataChanged()
            }
            .doFinally {
                // Runs on success and on error, so load-more always follows the page helper's
                // last-page flag after a request.
                enableLoadMore(!getPageHelper().isLastPage)
                toggleEmptyView()
            }.compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--modifyUserPosition--"))
            .addTo(composite)
    }


    override fun getEmptyVModel(): BaseViewModel<*> {
        return emptyVModel
    }


    override fun onResume() {
        super.onResume()
        getPageHelper().pageReset()
        loadMessages()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        // Without a reset, the helper's next page is requested and its items are added after the
        // current ones.
        loadMessages()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        getPageHelper().pageReset()
        loadMessages()

    }


    override fun getBackgroundColorRes() = R.color.background_view_color
    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        val headerViewModel = GeneralHeaderViewModel().apply {
            titleText.set(getString(R.string.title_msg))
            leftVisible.set(true)
            rightVisible.set(false)
            setLeftButtonClickCallback {
                this@MessageViewModel.viewInterface.activity.finish()
            }

        }
        ViewModelHelper.bind(container, this, headerViewModel)
    }

    override fun onViewAttached(placeholder: View?) {

    }

    /**
     * SelectItemViewModel passes the index: 1 marks the message read and opens it, 2 asks to
     * delete it, and any other value does nothing.
     */
    private fun callAction(index: Int, message: MessageResponse) {
        when (index) {

            1 -> removeMessage(message)

            2 -> showDeleteDialog(message.id)

        }
    }


    private fun removeMessage(message: MessageResponse) {
        MineApi.readMessage(message.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The message opens only when the read call returns true; a false result or an
                // error leaves the screen as it is.
                if (it) openMessage(message)
            }.compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--deleteMsg--"))
            .addTo(composite)
    }

    private fun deleteMessageById(id: Int) {
        MineApi.deleteMessage(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // After a delete the whole list is reloaded from page one rather than removing one
                // row, so later page requests start from fresh offsets.
                if (it) {
                    adapter.clear()
                    getPageHelper().pageReset()
                    loadMessages()
                }
            }.compose(RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--deleteMsg--"))
            .addTo(composite)
    }

    private fun showDeleteDialog(id: Int) {
        val activity = viewInterface.activity
        // The cancel button uses the shared DismissClickListener, which only closes the dialog.
        MaterialAlertDialogBuilder(activity, R.style.Theme_MaterialComponents_Light_Dialog_Alert)
            .setMessage(getString(R.string.dialog_delete_and_clean_msg))
            .setPositiveButton(getString(R.string.dialog_confirm)) { dialog, _ ->
                dialog.dismiss()
                // The dialog closes before the request starts; the list changes later, only if the
                // delete response is true.
                deleteMessageById(id)
            }.setNegativeButton(getString(io.galvafen.scanner.R.string.dialog_cancel), DismissClickListener)
            .show()
    }

    private fun openMessage(message: MessageResponse) {

        // Types other than these three are ignored, so such a message is marked read but nothing
        // opens.
        when (message.type) {
            // Rich-text messages open in the web view with the string form of contentUrl and a
            // message-details title.
            MessageType.RICH_TEXT.type
            -> WebViewActivity.start(context, getString(R.string.str_mine_message_details), message.contentUrl.toString())

            // Label messages pass targetId to LearnWorkSceneActivity under the extra key "data".
            MessageType.LABEL.type
            -> context.startActivity<LearnWorkSceneActivity>("data" to message.targetId)

            // Node messages open an article with an empty second argument and targetId passed as a
            // string.
            MessageType.NODE.type
            -> ArticleActivity.start(
                context,
                "",
                message.targetId.toString()
            )
        }
    }
}
