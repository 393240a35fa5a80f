/*
 * Drives a screen that shows one course question, lets the user answer it and submits the answer.
 * When the view attaches, it fetches the question and builds list items chosen by formType: 1
 * single choice, 2 multiple choice, 3 judge, 4 written answer. It then fetches any earlier answer
 * and restores it into those items. On submit it reads the items' state into an AnswerRequest,
 * validates it, and either creates a new answer or updates the earlier one before closing the
 * activity.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.View
import android.view.ViewGroup
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.LearnApiServiceImpl
import com.bradezo.app.http.request.AnswerRequest
import com.bradezo.app.http.response.LearnCourseQuestionAnswerDetailResponse
import com.bradezo.app.http.response.LearnCourseQuestionDetailResponse
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.item.learn.AnswerViewModel
import com.bradezo.app.viewmodel.mine.item.learn.AssignmentViewModel
import com.bradezo.app.viewmodel.mine.item.learn.ButtonViewModel
import com.bradezo.app.viewmodel.mine.item.learn.InputViewModel
import com.bradezo.app.viewmodel.mine.item.learn.OpenQuestionViewModel
import com.bradezo.app.viewmodel.mine.item.learn.MultiOptionViewModel
import com.bradezo.app.viewmodel.mine.item.learn.SingleOptionViewModel
import com.bradezo.app.viewmodel.mine.item.learn.TitleViewModel
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.utils.util.KeyboardHelper
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.viewmodel.base.viewmodel.BaseSmartRefreshViewModel
import io.galvafen.viewmodel.binding.HomeworkQuestionBinding
import io.galvafen.viewmodel.common.TextViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 * Description: 家庭作业问题
 */
class HomeworkQuestionActivityViewModel(private val courseId: Int) : BaseSmartRefreshViewModel<ViewInterface<HomeworkQuestionBinding>>() {
    /**
     * Set true only by restoreAnswer. It makes sendAnswer call putAnswer instead of postAnswer,
     * and it guards every read of the lateinit answerEntity.
     */
    private var hasAnswer = false
    /**
     * Assigned in loadQuestionDetail before any item exists. The submit button that reads it
     * therefore only appears after it is set.
     */
    private lateinit var questionEntity: LearnCourseQuestionDetailResponse
    private lateinit var answerEntity: LearnCourseQuestionAnswerDetailResponse

    /**
     * The screen is a single fixed page, so pull-to-refresh and load-more are both off.
     */
    override fun onViewAttached(view: View?) {
        enableLoadMore(false)
        enableRefresh(false)
        loadQuestionDetail()
    }

    private fun loadQuestionDetail() {
        LearnApiServiceImpl.instance.getQuestionDetail(courseId, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Must be assigned before loadAnswer runs, because restoreAnswer branches on
                    // questionEntity.formType.
                    questionEntity = it
                    adapter.addAll(buildItems(it))
                    adapter.notifyDataSetChanged()
                    // Runs only after the items are in the adapter, so restoreAnswer can find the
                    // option and input items to mark. If the question request fails, the error
                    // view is shown and loadAnswer never runs.
                    loadAnswer(it.id)
                }
                .doOnError { showErrorView() }
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe({}, RxActions.printThrowable("--getQuestionDetail--"))
                .addTo(composite)

    }

    /**
     * An unknown formType produces no items, but loadAnswer still runs afterward.
     */
    private fun buildItems(response: LearnCourseQuestionDetailResponse): List<BaseViewModel<*>> {
        return when (response.formType) {
            1 -> buildSingleChoiceItems(response)
            2 -> buildMultiChoiceItems(response)
            3 -> buildJudgeItems(response)
            4 -> buildEssayItems(response)
            else -> emptyList()
        }
    }

    // 分隔用的空白条目
    private fun createSpacerItem(): BaseViewModel<*> {
        return TextViewModel.Builder()
                .width(-1)
                .heightRes(io.galvafen.scanner.R.dimen.dp_10)
                .build()
    }

    /**
     * Items are added in order: type label, name, each description, spacer, one item per option,
     * submit button and, optionally, the answer item. This order keeps the answer item last, which
     * is where its scroll callback jumps to.
     */
    private fun buildSingleChoiceItems(response: LearnCourseQuestionDetailResponse): MutableList<BaseViewModel<*>> {
        val list = mutableListOf<BaseViewModel<*>>()
        list.add(OpenQuestionViewModel(getString(R.string.label_single_choice_question)))
        list.add(AssignmentViewModel(response.name))
        response.descriptions?.let { it.forEach { list.add(TitleViewModel(it)) } }
        list.add(createSpacerItem())
        response.option?.forEach { element ->
            list.add(SingleOptionViewModel(element, ::singleSelectHandler))
        }
        list.add(ButtonViewModel(::onSubmitClick))
        // Only the first option with answer == true is shown; an option whose answer is null
        // counts as not correct.
        response.option?.firstOrNull { it.answer == true }
                ?.let {
                    list.add(
                            AnswerViewModel(it.context) {
                                // 滚动到最下面
                                recyclerView.postDelayed({
                                    // adapter.size is read when the delayed callback runs. The 100
                                    // ms delay lets the answer item lay out before the list
                                    // scrolls to it.
                                    recyclerView.layoutManager?.scrollToPosition(adapter.size - 1)
                                }, 100)
                            }
                    )
                }
        return list
    }

    /**
     * Builds the same items as the single-choice case, including SingleOptionViewModel and
     * singleSelectHandler. For that reason buildRequest and restoreAnswer handle form types 1 and
     * 3 the same way.
     */
    private fun buildJudgeItems(response: LearnCourseQuestionDetailResponse): MutableList<BaseViewModel<*>> {
        val list = mutableListOf<BaseViewModel<*>>()
        list.add(OpenQuestionViewModel(getString(R.string.label_judge_question)))
        list.add(AssignmentViewModel(response.name))
        response.descriptions?.let { it.forEach { list.add(TitleViewModel(it)) } }
        list.add(createSpacerItem())
        response.option?.forEach { element ->
            list.add(SingleOptionViewModel(element, ::singleSelectHandler))
        }
        list.add(ButtonViewModel(::onSubmitClick))

        response.option?.firstOrNull { it.answer == true }
                ?.let {
                    list.add(
                            AnswerViewModel(it.context) {
                                // 滚动到最下面
                                recyclerView.postDelayed({
                                    recyclerView.layoutManager?.scrollToPosition(adapter.size - 1)
                                }, 100)
                            }
                    )
                }
        return list
    }

    private fun buildMultiChoiceItems(response: LearnCourseQuestionDetailResponse): MutableList<BaseViewModel<*>> {
        val list = mutableListOf<BaseViewModel<*>>()
        list.add(OpenQuestionViewModel(getString(R.string.label_multi_choice_question)))
        list.add(AssignmentViewModel(response.name))
        response.descriptions?.let { it.forEach { list.add(TitleViewModel(it)) } }
        list.add(createSpacerItem())
        response.option?.forEach { element ->
            list.add(MultiOptionViewModel(element, ::multiSelectHandler))
        }
        list.add(ButtonViewModel(::onSubmitClick))
        // joinToString uses ", " as the separator, so correct options "A" and "C" give "A, C".
        // With no options answers is null, and with none marked it is ""; either way no answer
        // item is added.
        val answers = response.option?.filter { it.answer == true }?.map { it.context }?.joinToString()
        if (!answers.isNullOrEmpty()) {
            list.add(
                    AnswerViewModel(answers) {
                        // 滚动到最下面
                        recyclerView.postDelayed({
                            recyclerView.layoutManager?.scrollToPosition(adapter.size - 1)
                        }, 100)
                    }
            )
        }
        return list
    }

    /**
     * Unlike the choice builders, this adds no spacer and exactly one InputViewModel. That is the
     * single item buildRequest reads from and restoreAnswer writes to.
     */
    private fun buildEssayItems(response: LearnCourseQuestionDetailResponse): MutableList<BaseViewModel<*>> {
        val list = mutableListOf<BaseViewModel<*>>()
        list.add(OpenQuestionViewModel(getString(R.string.label_fill_question)))
        list.add(AssignmentViewModel(response.name))
        response.descriptions?.let { it.forEach { list.add(TitleViewModel(it)) } }
        list.add(InputViewModel())
        list.add(ButtonViewModel(::onSubmitClick))

        // An empty answer string is dropped here, so no answer item is shown for it.
        response.answer?.takeUnless { it.isNullOrEmpty() }
                ?.let {
                    list.add(
                            AnswerViewModel(it) {
                                // 滚动到最下面
                                recyclerView.postDelayed({
                                    recyclerView.layoutManager?.scrollToPosition(adapter.size - 1)
                                }, 100)
                            }
                    )
                }
        return list
    }

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        val headerViewModel = GeneralHeaderViewModel()
        headerViewModel.rightVisible.set(false)
        headerViewModel.titleText.set("条目内容")
        headerViewModel.setLeftButtonClickCallback { viewInterface.activity.finish() }
        ViewModelHelper.bind(container, this, headerViewModel)
    }

    /**
     * Works like a radio group that can be cleared. Tapping the selected option unselects it,
     * leaving nothing chosen. Tapping any other option selects it and clears every other
     * SingleOptionViewModel in the adapter.
     */
    private fun singleSelectHandler(item: SingleOptionViewModel) {
        if (item.selected.get()) {
            item.selected.set(false)
        } else {
            adapter.filterIsInstance<SingleOptionViewModel>().forEach {
                if (it == item) {
                    it.selected.set(true)
                } else {
                    it.selected.set(false)
                }
            }
        }
    }

    /**
     * The keyboard is hidden before validation. A failed check only shows a toast and sends
     * nothing.
     */
    private fun onSubmitClick() {
        KeyboardHelper.hideSoftKeyboard(viewInterface.activity)
        val request = buildRequest()
        if (validateRequest(request)) {
            sendAnswer(request)
        }
    }

    private fun buildRequest(): AnswerRequest {
        // Starts with both reply fields null; only the field matching formType is filled below.
        val request = AnswerRequest(questionEntity.id, null, null)
        when (questionEntity.formType) {
            1, 3 -> {
                // Takes the first selected option, which singleSelectHandler keeps to at most one.
                adapter.filterIsInstance<SingleOptionViewModel>().firstOrNull { it.selected.get() }
                        ?.let { request.replyOptions = listOf(it.option.id!!) }
            }

            2 -> {
                // Collects ids in adapter order. With nothing selected the list is empty, and
                // validateRequest rejects it.
                val selectedIds = mutableListOf<Int>().apply {
                    adapter.filterIsInstance<MultiOptionViewModel>().forEach {
                        if (it.selected.get()) {
                            add(it.option.id!!)
                        }
                    }
                }
                request.replyOptions = selectedIds
            }

            // Plain let rather than ?.let, so replyContent becomes null when there is no input
            // item or no text.
            4 -> adapter.filterIsInstance<InputViewModel>().firstOrNull()?.input?.get()
                    .let { request.replyContent = it }
        }
        return request
    }

    private fun multiSelectHandler(item: MultiOptionViewModel) {
        item.selected.set(!item.selected.get())
    }

    private fun validateRequest(request: AnswerRequest) = when (questionEntity.formType) {
        // also binds to the parenthesized check before the negation, so the toast shows when the
        // selection is empty, and the negated result then returns false.
        1, 2, 3 -> !(request.replyOptions.isNullOrEmpty()).also {
            if (it) ToastHelper.showMessage(R.string.msg_no_choice)
        }

        // Blank text such as "   " fails the check here, just like null.
        4 -> !(request.replyContent.isNullOrBlank()).also {
            if (it) ToastHelper.showMessage(R.string.msg_input_content)
        }
        else -> true
    }

    /**
     * hasAnswer decides between updating the earlier answer by its id and creating a new one.
     */
    private fun sendAnswer(request: AnswerRequest) {
        val observer = if (hasAnswer) {
            LearnApiServiceImpl.instance
                    .putAnswer(answerEntity.id, request)
        } else {
            LearnApiServiceImpl.instance
                    .postAnswer(request)
        }

        // On success it shows a toast and closes the screen. Errors are only printed, so the user
        // stays on the page and can submit again.
        observer.observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    ToastHelper.showMessage(R.string.msg_answer_success)
                    viewInterface.activity.finish()
                }
                .doOnError { }
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe({}, RxActions.printThrowable("--getAnswer--"))
                .addTo(composite)
    }

    /**
     * doFinally shows the content view whether getAnswer succeeds or fails. A failed lookup
     * therefore still leaves the question usable, with hasAnswer false.
     */
    private fun loadAnswer(id: Int) {
        LearnApiServiceImpl.instance
                .getAnswer(id)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    restoreAnswer(it)
                }
                .doFinally { showContentView() }
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--getAnswer--"))
                .addTo(composite)
    }

    private fun restoreAnswer(it: LearnCourseQuestionAnswerDetailResponse) {
        // answerEntity is set before hasAnswer, so sendAnswer never sees hasAnswer true with
        // answerEntity still uninitialized. hasAnswer becomes true even when the stored answer has
        // no options or content.
        answerEntity = it
        hasAnswer = true
        when (questionEntity.formType) {
            1 -> {
                // Only the last stored id is applied. With options [5, 8], the option with id 8 is
                // selected, and options with no matching id leave everything unselected.
                it.options?.takeUnless { it.isNullOrEmpty() }?.let { options ->
                    adapter.filterIsInstance<SingleOptionViewModel>().firstOrNull { it ->
                        it.option.id == options.last()
                    }?.selected?.set(true)
                }
            }
            2 -> {
                // Every multiple-choice item whose id is in the stored list is marked. Items are
                // never cleared here, and ids with no matching item are ignored.
                it.options?.takeUnless { it.isNullOrEmpty() }?.let { options ->
                    adapter.filterIsInstance<MultiOptionViewModel>()
                            .filter { options.contains(it.option.id) }
                            .forEach { it.selected.set(true) }
                }
            }
            3 -> {
                it.options?.takeUnless { it.isNullOrEmpty() }?.let { options ->
                    adapter.filterIsInstance<SingleOptionViewModel>().firstOrNull { it ->
                        it.option.id == options.last()
                    }?.selected?.set(true)
                }
            }
            // The input is filled only when the stored content is not blank, so an empty earlier
            // reply leaves the field unchanged.
            4 -> if (!it.content.isNullOrBlank()) {
                adapter.filterIsInstance<InputViewModel>().firstOrNull()?.input?.set(it.content)
            }
        }
    }

}
