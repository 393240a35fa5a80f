/*
 * Drives a single-page screen that shows one self-test question for a course and lets the user
 * submit or update an answer. Once the view attaches, it fetches the question detail and turns it
 * into row view models chosen by formType: 1 and 3 are single choice, 2 is multiple choice and 4
 * is free text. Only after that does it fetch any saved answer and mark the matching rows.
 * Selection handlers and submission read state back out of adapter, so the rows in adapter are the
 * state shared by loading, editing and submitting. Submitting builds an AnswerRequest, validates
 * it for the formType, then puts or posts it and closes the activity on success.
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
import com.bradezo.app.viewmodel.mine.item.learn.AssignmentViewModel
import com.bradezo.app.viewmodel.mine.item.learn.ButtonViewModel
import com.bradezo.app.viewmodel.mine.item.learn.InputViewModel
import com.bradezo.app.viewmodel.mine.item.learn.OpenQuestionViewModel
import com.bradezo.app.viewmodel.mine.item.learn.MultiOptionViewModel
import com.bradezo.app.viewmodel.mine.item.learn.SingleOptionViewModel
import com.bradezo.app.viewmodel.mine.item.learn.TitleViewModel
import io.galvafen.viewmodel.binding.HfsRecyclerBinding
import io.galvafen.viewmodel.common.TextViewModel
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

/**
 * courseId is the only input and is passed to getQuestionDetail.
 */
class SelfTestQuestionActivityViewModel(private val courseId: Int) :
    io.galvafen.viewmodel.base.viewmodel.BaseSmartRefreshViewModel<io.galvafen.library.ui.view.ActivityInterface<HfsRecyclerBinding>>() {

    /**
     * Set only by applyAnswer and read only in submitAnswer when hasAnswer is true, which
     * applyAnswer sets right after assigning it, so it is initialised before any read.
     */
    private lateinit var answerEntity: LearnCourseQuestionAnswerDetailResponse
    /**
     * Assigned before any rows, including the submit button, are added to adapter, so
     * onSubmitClick, buildAnswerRequest, validateAnswer and applyAnswer can all read it.
     */
    private lateinit var questionEntity: LearnCourseQuestionDetailResponse
    /**
     * Becomes true as soon as getAnswer emits, even if the saved answer has no options or content,
     * and from then on submitAnswer uses putAnswer instead of postAnswer.
     */
    private var hasAnswer: Boolean = false

    /**
     * Sets up a header whose right button is hidden and whose left button closes the activity,
     * then binds it into container.
     */
    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        val header = GeneralHeaderViewModel()
        header.rightVisible.set(false)
        header.titleText.set("条目内容")
        header.setLeftButtonClickCallback {
            viewInterface.activity.finish()
        }
        io.galvafen.vmodel.ViewModelHelper.bind(container, this@SelfTestQuestionActivityViewModel, header)
    }

    /**
     * With paging and pull-to-refresh switched off, the only load is the one started here.
     */
    override fun onViewAttached(view: View?) {
        this@SelfTestQuestionActivityViewModel.enableLoadMore(false)
        enableRefresh(false)
        loadQuestionDetail()
    }

    /**
     * Fetches the question, fills adapter from it and then chains loadAnswer; a failure shows the
     * error view instead of the content.
     */
    private fun loadQuestionDetail() {
        val d = LearnApiServiceImpl.instance
            .getQuestionDetail(courseId, 2)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                questionEntity = it
                adapter.addAll(buildItems(it))
                adapter.notifyDataSetChanged()
                // The answer is loaded only after the option rows are in adapter, so applyAnswer can
                // find and mark them. On error this is never reached and the error view shows
                // instead.
                loadAnswer(it.id)
            }
            .doOnError {
                showErrorView()
            }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getQuestionDetail--"))
        // Adding the subscription to composite ties its disposal to the other subscriptions held
        // there.
        d.addTo(composite)
    }

    /**
     * Picks the row builder by formType. Any other value yields an empty list, yet loadAnswer
     * still runs afterwards.
     */
    private fun buildItems(questionDetailResponse: LearnCourseQuestionDetailResponse): List<BaseViewModel<*>> {
        val viewModels = mutableListOf<BaseViewModel<*>>()
        when (questionDetailResponse.formType) {
            1 -> viewModels.addAll(buildSingleSelectItems(questionDetailResponse))
            2 -> viewModels.addAll(buildMultiSelectItems(questionDetailResponse))
            3 -> viewModels.addAll(buildSingleSelectItemsAlt(questionDetailResponse))
            4 -> viewModels.addAll(buildEssayItems(questionDetailResponse))
        }
        return viewModels
    }

    /**
     * Free-text layout: title, question name, one TitleViewModel per description, then an input
     * row and the submit button, with no divider and no option rows.
     */
    private fun buildEssayItems(questionDetailResponse: LearnCourseQuestionDetailResponse): List<BaseViewModel<*>> {
        val viewModels = mutableListOf<BaseViewModel<*>>()
        viewModels.add(OpenQuestionViewModel(getString(R.string.string_title_essay_answer)))
        viewModels.add(AssignmentViewModel(questionDetailResponse.name))
        if (!questionDetailResponse.descriptions.isNullOrEmpty()) {
            for (describe in questionDetailResponse.descriptions!!) {
                viewModels.add(TitleViewModel(describe))
            }
        }
        viewModels.add(InputViewModel())
        viewModels.add(ButtonViewModel(::onSubmitClick))
        return viewModels
    }

    /**
     * Uses the same leading rows as the single-choice layout, but each option becomes a
     * MultiOptionViewModel that multiSelectHandler toggles independently; a null option list gives
     * no option rows.
     */
    private fun buildMultiSelectItems(questionDetailResponse: LearnCourseQuestionDetailResponse): List<BaseViewModel<*>> {
        val viewModels = mutableListOf<BaseViewModel<*>>()
        viewModels.add(OpenQuestionViewModel(getString(R.string.string_title_multiple_answer)))
        viewModels.add(AssignmentViewModel(questionDetailResponse.name))
        if (!questionDetailResponse.descriptions.isNullOrEmpty()) {
            for (describe in questionDetailResponse.descriptions!!) {
                viewModels.add(TitleViewModel(describe))
            }
        }
        viewModels.add(createDivider())
        for (option in questionDetailResponse.option ?: mutableListOf()) {
            viewModels.add(MultiOptionViewModel(option, ::multiSelectHandler))
        }
        viewModels.add(ButtonViewModel(::onSubmitClick))
        return viewModels
    }

    /**
     * Built like buildSingleSelectItems except for the title string resource, so formType 3 shares
     * the one-at-a-time selection of singleSelectHandler.
     */
    private fun buildSingleSelectItemsAlt(questionDetailResponse: LearnCourseQuestionDetailResponse): List<BaseViewModel<*>> {
        val viewModels = mutableListOf<BaseViewModel<*>>()
        viewModels.add(OpenQuestionViewModel(getString(R.string.string_title_true_false)))
        viewModels.add(AssignmentViewModel(questionDetailResponse.name))
        if (!questionDetailResponse.descriptions.isNullOrEmpty()) {
            for (describe in questionDetailResponse.descriptions!!) {
                viewModels.add(TitleViewModel(describe))
            }
        }
        viewModels.add(createDivider())

        for (option in questionDetailResponse.option ?: mutableListOf()) {
            viewModels.add(SingleOptionViewModel(option, ::singleSelectHandler))
        }
        viewModels.add(ButtonViewModel(::onSubmitClick))
        return viewModels
    }

    /**
     * Spacer row: width -1 is the MATCH_PARENT layout value, and the height comes from the dp_10
     * dimension resource.
     */
    private fun createDivider(): BaseViewModel<*> {
        return TextViewModel.Builder()
            .width(-1)
            .heightRes(io.galvafen.scanner.R.dimen.dp_10)
            .build()
    }

    /**
     * Rows in order are title, question name, descriptions, divider, one SingleOptionViewModel per
     * option and the submit button; later code finds the option rows by scanning adapter by type.
     */
    private fun buildSingleSelectItems(questionDetailResponse: LearnCourseQuestionDetailResponse): List<BaseViewModel<*>> {
        val viewModels = mutableListOf<BaseViewModel<*>>()
        viewModels.add(OpenQuestionViewModel(getString(R.string.string_title_single_answer)))
        viewModels.add(AssignmentViewModel(questionDetailResponse.name))
        if (!questionDetailResponse.descriptions.isNullOrEmpty()) {
            for (describe in questionDetailResponse.descriptions!!) {
                viewModels.add(TitleViewModel(describe))
            }
        }
        viewModels.add(createDivider())
        for (option in questionDetailResponse.option ?: mutableListOf()) {
            viewModels.add(SingleOptionViewModel(option, ::singleSelectHandler))
        }
        viewModels.add(ButtonViewModel(::onSubmitClick))
        return viewModels
    }

    /**
     * Tapping a selected option clears it and leaves none selected; tapping any other option
     * selects it and clears every other single option in adapter. For example, with A selected,
     * tapping B turns A off and B on, and tapping B again leaves nothing selected.
     */
    private fun singleSelectHandler(selectedOption: SingleOptionViewModel) {
        if (selectedOption.selected.get()) {
            selectedOption.selected.set(false)
        } else {
            adapter
                .filterIsInstance<SingleOptionViewModel>()
                .forEach {
                    it.selected.set(it == selectedOption)
                }
        }
    }

    /**
     * Flips only this option and leaves the other multi options as they are.
     */
    private fun multiSelectHandler(option: MultiOptionViewModel) {
        option.selected.set(option.selected.get().not())
    }

    /**
     * Hides the keyboard first, then builds and checks the request; only a request that passes
     * validateAnswer reaches submitAnswer, otherwise a toast has already been shown.
     */
    private fun onSubmitClick() {
        io.galvafen.utils.util.KeyboardHelper.hideSoftKeyboard(viewInterface.activity)
        val answer = buildAnswerRequest()
        if (validateAnswer(answer)) {
            submitAnswer(answer)
        }
    }

    /**
     * Reads the current selections from adapter rather than from fields. The first selected single
     * option is looked up up front, though only formTypes 1 and 3 use it.
     */
    private fun buildAnswerRequest(): AnswerRequest {
        val firstOrNull1 = adapter
            .filterIsInstance<SingleOptionViewModel>()
            .firstOrNull { it.selected.get() }

        // Starts with both reply fields null; each branch fills only the field its formType uses.
        val params = AnswerRequest(questionEntity.id, null, null)
        return when (questionEntity.formType) {
            1 -> {//是否单选
                if (firstOrNull1 != null) {
                    params.replyOptions = listOf(firstOrNull1.option.id!!)
                }
                params
            }
            2 -> {//是否多选
                val values = mutableListOf<Int>()
                val filterIsInstance = adapter
                    .filterIsInstance<MultiOptionViewModel>()
                // Selected ids are gathered in adapter order. For example, options 5, 7 and 9 with
                // 7 and 9 ticked give [7, 9]. With nothing ticked the result is an empty list,
                // which validateAnswer rejects just like null.
                val selectedItems = filterIsInstance.filter { it.selected.get() }
                for (selectedItem in selectedItems) {
                    values.add(selectedItem.option.id!!)
                }
                params.replyOptions = values
                params
            }
            3 -> {//是否单选
                if (firstOrNull1 != null) {
                    params.replyOptions = listOf(firstOrNull1.option.id!!)
                }
                params
            }
            4 -> {//是否填空
                // Takes the text of the first InputViewModel; with no input row, replyContent
                // stays null.
                val singleInputVM = adapter
                    .filterIsInstance<InputViewModel>()
                    .firstOrNull()
                params.replyContent = singleInputVM?.input?.get()
                params
            }
            else -> {
                // Unknown form types return the request with both reply fields null.
                params
            }
        }
    }

    /**
     * Shows a toast and returns false when the field for the formType is missing: replyOptions
     * null or empty for types 1 to 3, or replyContent null or whitespace-only for type 4, such as
     * "   ". Any other formType passes.
     */
    private fun validateAnswer(answer: AnswerRequest): Boolean {
        when (questionEntity.formType) {
            1 -> {//是否单选
                if (answer.replyOptions.isNullOrEmpty()) {
                    io.galvafen.utils.helper.ToastHelper.showMessage(R.string.please_select_one)
                    return false
                }
                return true
            }
            2 -> {//是否多选
                if (answer.replyOptions.isNullOrEmpty()) {
                    io.galvafen.utils.helper.ToastHelper.showMessage(R.string.please_select_one)
                    return false
                }
                return true
            }
            3 -> {//是否单选
                if (answer.replyOptions.isNullOrEmpty()) {
                    io.galvafen.utils.helper.ToastHelper.showMessage(R.string.please_select_one)
                    return false
                }
                return true
            }
            4 -> {//是否填空
                if (answer.replyContent.isNullOrBlank()) {
                    io.galvafen.utils.helper.ToastHelper.showMessage(R.string.please_input_content)
                    return false
                }
                return true
            }
            else -> return true
        }
    }

    /**
     * On success it shows a toast and finishes the activity. An error is swallowed by
     * ErrorIgnoringConsumer in doOnError and then reaches the subscribe error handler, so this
     * code leaves the screen and its input open.
     */
    private fun submitAnswer(answer: AnswerRequest) {
        // An existing answer is updated by its own id (answerEntity.id), and otherwise a new one is
        // posted.
        val disposable = if (hasAnswer) {
            LearnApiServiceImpl.instance
                .putAnswer(answerEntity.id, answer)
        } else {
            LearnApiServiceImpl.instance
                .postAnswer(answer)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                io.galvafen.utils.helper.ToastHelper.showMessage(R.string.submit_success)
                viewInterface.activity.finish()
            }
            .doOnError(ErrorIgnoringConsumer)
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getAnswer--"))
        disposable.addTo(composite)
    }

    /**
     * Fetches the saved answer for the question id. doFinally runs on completion, error or
     * disposal, so the content view appears even when there is no saved answer or the request
     * fails.
     */
    private fun loadAnswer(id: Int) {
        val disposable = LearnApiServiceImpl.instance
            .getAnswer(id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                applyAnswer(it)
            }
            .doFinally {
                showContentView()
            }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--getAnswer--"))
        disposable.addTo(composite)
    }

    /**
     * Records the answer so a later submit uses putAnswer, then restores it into the rows that
     * buildItems created.
     */
    private fun applyAnswer(answer: LearnCourseQuestionAnswerDetailResponse) {
        answerEntity = answer
        hasAnswer = true
        when (questionEntity.formType) {
            1 -> {//是否单选
                if (!answer.options.isNullOrEmpty()) {
                    // Only the first id in options is applied: it selects the single option with
                    // that id, if there is one.
                    val firstOrNull = adapter
                        .filterIsInstance<SingleOptionViewModel>()
                        .firstOrNull { viewModel ->
                            viewModel.option.id == answer.options!!.first()

                        }
                    firstOrNull?.selected?.set(true)
                }
            }
            2 -> {//是否多选
                if (!answer.options.isNullOrEmpty()) {
                    val values = mutableListOf<MultiOptionViewModel>()
                    // Marks every multi option whose id appears in options; for example, rows 5, 7
                    // and 9 with options [7, 9] select 7 and 9, and other rows keep their state.
                    val filterIsInstance = adapter
                        .filterIsInstance<MultiOptionViewModel>()
                    for (mutableItem in filterIsInstance) {
                        if (answer.options.orEmpty().contains(mutableItem.option.id)) {
                            values.add(mutableItem)
                        }
                    }
                    values.forEach {
                        it.selected.set(true)
                    }
                }
            }
            3 -> {//是否单选
                if (!answer.options.isNullOrEmpty()) {
                    // Same rule as formType 1: only the first saved id is matched.
                    val firstOrNull = adapter
                        .filterIsInstance<SingleOptionViewModel>()
                        .firstOrNull { viewModel ->
                            viewModel.option.id == answer.options!!.first()

                        }
                    firstOrNull?.selected?.set(true)
                }
            }
            4 -> {//是否填空
                if (!answer.content.isNullOrBlank()) {
                    // Fills only the first input row, and only when the saved content is not
                    // blank.
                    val singleInputVM = adapter.filterIsInstance<InputViewModel>().firstOrNull()
                    singleInputVM?.input?.set(answer.content)
                }
            }
        }
    }
}
