/*
 * Runs the feedback screen: a recycler holds a text input, an image picker and a submit button,
 * with a header bound above them. A button click checks that text was entered, then uploadFeedback
 * compresses each chosen image into a new JPEG and uploads it with parameters fetched from
 * AuthApi. It collects the returned access URLs and sends them with the text through
 * MineApi.feedback. A loading dialog covers the whole chain, and both inputs are cleared only
 * after the feedback succeeds. formParts is a single map that every image upload reuses.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bradezo.app.R
import com.bradezo.app.http.api.impl.AuthApi
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.http.request.FeedbackRequest
import com.bradezo.app.view.mine.activity.FeedbackRecordActivity
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.bradezo.app.viewmodel.mine.item.ItemFeedbackImgChooseVModel
import com.bradezo.app.viewmodel.mine.item.ClearableTextItemViewModel
import io.galvafen.library.AppStorage
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.utils.util.KeyboardHelper
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.utils.util.Files
import io.galvafen.utils.util.ImageUtils
import io.galvafen.viewmodel.base.viewmodel.BaseHFSRecyclerVModel
import io.galvafen.viewmodel.binding.HeaderFooterRecyclerBinding
import io.galvafen.viewmodel.common.TextViewModel
import io.galvafen.viewmodel.helper.LoadingDialogHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.galvafen.vmodel.ViewModelHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.LinkedHashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FeedbackViewModel : BaseHFSRecyclerVModel<ViewInterface<HeaderFooterRecyclerBinding>>() {
    private val itemFeedbackInfoVModel by lazy { ClearableTextItemViewModel() }
    private val itemFeedbackImgChooseVModel by lazy { ItemFeedbackImgChooseVModel(::examineBigImg) }
    private val actionVModel by lazy { createActionVModel() }
    /**
     * Shared by every uploadImage call: each call clears it and refills token and key, so it holds
     * the fields from the latest parameter response.
     */
    private val formParts: LinkedHashMap<String, RequestBody> = LinkedHashMap()

    override fun getBackgroundColorRes(): Int = R.color.color_page_background

    override fun initHeader(container: ViewGroup) {
        super.initHeader(container)
        ViewModelHelper.bind(container, this, newHeaderVModel())
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardHelper.hideSoftKeyboard(context)
    }

    override fun onViewAttached(view: View?) {
        // The order of the adds sets the order on screen: text input, image picker, then the
        // submit button.
        adapter.add(itemFeedbackInfoVModel)
        adapter.add(itemFeedbackImgChooseVModel)
        adapter.add(actionVModel)
        showContentView()
    }

    /**
     * 检查输入内容是否满足发送条件
     */
    private fun checkInput(): Boolean {
        val content = itemFeedbackInfoVModel.text.get()
        // Only null or empty text is rejected with a toast; text made only of spaces passes and is
        // submitted.
        return if (content.isNullOrEmpty()) {
            ToastHelper.showMessage(getString(R.string.activity_feedback2))
            false
        } else {
            true
        }
    }

    /**
     * 点击提交反馈
     * 先上传图片 拿到URL后
     * 统一提交到表单
     */
    private fun uploadFeedback() {
        // With no images chosen, fromIterable completes at once, toList emits an empty list, and
        // the feedback is still sent with no URLs.
        val disposable =
            Observable.fromIterable(itemFeedbackImgChooseVModel.getImages())
                .subscribeOn(Schedulers.io())
                // 先将图片压缩到新文件 再上传
                .map {
                    // The compressed copy goes into a new file from createImageFile. The value
                    // mapped here is the upload Observable itself, which the next flatMap
                    // subscribes to.
                    val newFile = createImageFile()
                    ImageUtils.compressJpeg(it, newFile)
                    uploadImage(newFile)
                }
                .flatMap { it }
                .toList()
                .toObservable()
                // 接着提交反馈表单
                .flatMap {
                    // The text is read again here, after the uploads, rather than at click time;
                    // null becomes an empty string.
                    val content = itemFeedbackInfoVModel.text.get() ?: ""
                    val images = it
                    val feedback = FeedbackRequest(content, images)

                    MineApi.feedback(feedback)
                }
                // 最后显示结果
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    LoadingDialogHelper.showLoading(viewInterface.context, R.string.activity_feedback3)
                }
                .doOnNext {
                    // Reached only when the feedback call emits. On any upload or submit error the
                    // throwable is only logged, and the text and images stay for another try.
                    itemFeedbackImgChooseVModel.clearImages()
                    itemFeedbackInfoVModel.clearText()
                    ToastHelper.showMessage(getString(R.string.activity_feedback))
                }
                .doFinally {
                    // Runs on completion, error or disposal, so the dialog is hidden in every
                    // case.
                    LoadingDialogHelper.hideLoading()
                }
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(),
                    RxActions.printThrowable(FeedbackViewModel::class.java.simpleName + "--uploadFeedback--"))
        // Also held in composite, so clearing composite disposes the running chain.
        disposable.addTo(composite)
    }

    private fun createImageFile(): File {
        return Files.createNewFile(AppStorage.getImagesDir().absolutePath, ".jpg")
    }


    /**
     * 大图查看
     */
    private fun examineBigImg(it: String) {

    }

    /**
     * 上传图片
     */
    private fun uploadImage(c: File): Observable<String> {
        // Both lambdas capture accessUrl: flatMap sets it from the parameter response, and map
        // returns it once upload2 emits, dropping upload2's own result.
        var accessUrl: String?= null
        return AuthApi.getUploadParameter2()
            // 请求并保存结果给FormPart
            .flatMap {
                accessUrl = it.accessUrl
                val data = it.form
                val uploadUrl = it.uploadUrl

                formParts.clear()
                // A null form, token, key or uploadUrl throws NullPointerException inside flatMap.
                // That fails this image's stream and with it the whole submission.
                formParts["token"] = createTextBody(data?.token!!)
                formParts["key"] = createTextBody(data?.key!!)
                accessUrl = it.accessUrl
                AuthApi.upload2(uploadUrl!!, formParts, createImagePart(c))
            }
            .map {
                accessUrl
            }
    }

    /**
     *
     * 图片
     */
    private fun createImagePart(file: File): MultipartBody.Part {
        // The part is named "file", keeps the local file name and uses media type "image/jpeg".
        return MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
    }
    private fun createTextBody(s: String): RequestBody {
        // Builds the plain-text form fields that carry token and key.
        return s.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    private fun createActionVModel(): TextViewModel = TextViewModel.Builder().apply {
        content(getString(R.string.activity_feedback4))
        backgroundResource(R.drawable.goods_send)
        width(ViewGroup.LayoutParams.MATCH_PARENT)
        gravity(Gravity.CENTER)
        paddingTopRes(io.galvafen.scanner.R.dimen.dp_11)
        paddingBottomRes(io.galvafen.scanner.R.dimen.dp_10)
        textColorRes(io.galvafen.scanner.R.color.white)
        textSizeRes(io.galvafen.scanner.R.dimen.dp_15)
        heightRes(io.galvafen.scanner.R.dimen.dp_42)
        marginLeftRes(io.galvafen.scanner.R.dimen.dp_30)
        marginRightRes(io.galvafen.scanner.R.dimen.dp_30)
        marginBottomRes(io.galvafen.scanner.R.dimen.dp_16)
        click(View.OnClickListener {
            // Each click that passes checkInput starts its own upload chain.
            if (checkInput()) {
                uploadFeedback()
            }
        })
    }.build()

    private fun newHeaderVModel(): GeneralHeaderViewModel {
        return GeneralHeaderViewModel().apply {
            rightVisible.set(true)
            subtitleText.set(getString(R.string.activity_feedback5))
            titleText.set(getString(R.string.activity_feedback6))
            // The left button finishes the hosting activity; the right button opens
            // FeedbackRecordActivity.
            setLeftButtonClickCallback {
                this@FeedbackViewModel.viewInterface.activity.finish()
            }
            setRightButtonClickCallback {
                FeedbackRecordActivity.startActivity(this.context)
            }
        }
    }
}
