/*
 * Shows the picked image, rotated upright, in a crop view, and on confirm turns the crop into a
 * new avatar. The confirm path runs on the io scheduler: it crops to a JPEG in the image cache
 * dir, compresses it with Luban, fetches upload parameters, uploads the file as a multipart form,
 * and then writes the access URL into the user's profile. The loading dialog shown on confirm is
 * hidden when either chain errors, or as soon as modifyNickname starts. The upload and profile
 * subscriptions are bound to this view model's lifecycle and added to composite.
 */
package com.bradezo.app.viewmodel.general.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.TextUtils
import android.view.View
import com.bradezo.app.R
import com.bradezo.app.databinding.CropActivityBinding
import com.bradezo.app.http.api.impl.AuthApi
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.http.request.ModifyUserInfoRequest
import com.bradezo.app.http.response.UploadParamaterResponseEntity
import com.bradezo.app.repository.LocalUser
import io.galvafen.library.AppStorage
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxTransformer
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.utils.util.ActivityHelper
import io.galvafen.utils.util.PhotoUtils
import io.galvafen.viewmodel.base.viewmodel.BaseViewModel
import io.galvafen.viewmodel.helper.LoadingDialogHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban

/**
 * The path may be null, in which case the crop view is left empty.
 */
class AvatarUploadViewModel(private val path: String?) : BaseViewModel<CropActivityBinding>() {

    override fun getItemLayoutId(): Int = R.layout.activity_crop

    override fun onViewAttached(view: View?) {
        ActivityHelper.setup(viewInterface.activity)
        // The bitmap is only loaded for a non-null path, so the path!! below does not throw.
        path?.let {
            loadRotatedBitmap()
        }
    }

    /**
     * 加载显示选中图片
     */
    private fun loadRotatedBitmap() {
        val targetBmp = BitmapFactory.decodeFile(path)
        val matrix = Matrix()
        // The angle comes from the file's stored orientation, so a photo saved sideways (for
        // example at 90) shows upright; createBitmap applies the matrix over the full width and
        // height.
        matrix.setRotate(PhotoUtils.readPictureDegree(path!!).toFloat())
        val rotatedBmp = Bitmap.createBitmap(targetBmp, 0, 0, targetBmp.width, targetBmp.height, matrix, true)
        viewInterface.binding.cropView.setImageBitmap(rotatedBmp)
    }

    fun createCancelListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                (context as Activity).finish()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun createConfirmListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                LoadingDialogHelper.showLoading(context, io.galvafen.scanner.R.string.loading)
                // The timestamp has one-second resolution, so two confirms within the same second
                // produce the same file name.
                val imageName: String = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
                val file = File(AppStorage.getImageCacheDir(), "$imageName.jpeg")
                // The emitted 1 only carries the work onto the io thread, and its value is never
                // read.
                Observable.just(1)
                        .subscribeOn(Schedulers.io())
                        .doOnNext {
                            // 裁剪保存为 jpeg 后压缩并上传
                            val cropRequest = viewInterface.binding.cropView.extensions().crop()
                            cropRequest.quality(100)
                            cropRequest.format(Bitmap.CompressFormat.JPEG)
                            // get() blocks until the JPEG is written, so compression reads a
                            // complete file; only one path is loaded, so index 0 is the compressed
                            // copy of it.
                            cropRequest.into(file).get()
                            uploadAvatar(compressImages(file.absolutePath)[0])
                        }
                        .doOnError(LoadingDismissErrorConsumer)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(NoOpIntegerConsumer, RxActions.printThrowable(AvatarUploadViewModel::class.java.name + "_onCrop"))
            }
        }
    }

    /**
     * Consumes the unused value that the confirm chain emits.
     */
    private object NoOpIntegerConsumer : Consumer<Int> {
        override fun accept(t: Int?) {
        }
    }

    /**
     * Shared by the crop chain and the upload chain so the loading dialog is hidden on any error.
     */
    private object LoadingDismissErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            LoadingDialogHelper.hideLoading()
        }
    }

    /**
     * Sent under the form field "file", with the file's own name and an image/jpeg type.
     */
    private fun createFilePart(file: File): MultipartBody.Part {
        val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", file.name, requestBody)
    }

    private fun createTextBody(text: String): RequestBody {
        return text.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * This map is reused across uploads and cleared each time, so an earlier token or key never
     * reaches a later request.
     */
    private var formParts = LinkedHashMap<String, RequestBody>()

    /**
     * 获取上传参数后上传头像文件，再更新用户资料
     */
    private fun uploadAvatar(avatarFile: File) {
        // Holds the access URL taken from the parameters, so doOnNext can use it after the upload
        // responds.
        var gotoNext: String? = null
        AuthApi.getUploadParameter2()
                .flatMap(object : Function<UploadParamaterResponseEntity, Observable<Response<Any>>> {
                    override fun apply(it: UploadParamaterResponseEntity): Observable<Response<Any>> {
                        gotoNext = it.accessUrl
                        formParts.clear()
                        // A missing form, token or key makes these !! calls throw, which reaches
                        // doOnError and hides the loading dialog.
                        formParts["token"] = createTextBody(it.form?.token!!)
                        formParts["key"] = createTextBody(it.form?.key!!)
                        return AuthApi.upload2(it.uploadUrl!!, formParts, createFilePart(avatarFile))
                    }

                })
                .doOnNext { modifyNickname(gotoNext) }
                .doOnError(LoadingDismissErrorConsumer)
                .compose(RxViewModelLifecycle.bindViewModel(this@AvatarUploadViewModel))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--modifyUserAvatar--"))
                .addTo(composite)
    }

    /**
     * Hides the loading dialog first, then either shows a failure toast or sets the avatar and
     * submits the user request; on success it shows a toast, refreshes the local user and finishes
     * the activity.
     */
    private fun modifyNickname(accessUrl: String?) {
        val request: ModifyUserInfoRequest? = LocalUser.getInstance().buildUserRequest()
        LoadingDialogHelper.hideLoading()
        // A null request, a null URL, or an empty or whitespace-only URL all end here with
        // update_fail.
        if (null == request || accessUrl == null || accessUrl.isBlank()) {
            ToastHelper.showMessage(R.string.update_fail)
            return
        }
        request.avatar = accessUrl
        MineApi.modifyUserInfo(request)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxTransformer.apiTransformer())
                .doOnNext {
                    ToastHelper.showMessage(R.string.update_success)
                    LocalUser.getInstance().refreshUserInfo()
                    viewInterface.activity.finish()
                }
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable("--modifyUserAvatar--"))
                .addTo(composite)
    }

    /**
     * 压缩过滤：非 .gif 路径返回 true
     */
    private object GifFileFilter : CompressionPredicate {
        /**
         * Returns true only for paths not ending in ".gif", ignoring case. A null or empty path
         * returns false.
         */
        override fun apply(path: String?): Boolean {
            return if (TextUtils.isEmpty(path)) {
                false
            } else {
                !path!!.lowercase(Locale.getDefault()).endsWith(".gif")
            }

        }
    }

    /**
     * Luban's get() compresses synchronously, which is why it is called inside the io-thread
     * doOnNext; GIF paths are filtered out of compression.
     */
    private fun compressImages(destinationPath: String?): List<File> {
        return Luban.with(context)
                .apply {
                    this.load(destinationPath)
                    this.filter(GifFileFilter)
                }
                .get()
    }
}
