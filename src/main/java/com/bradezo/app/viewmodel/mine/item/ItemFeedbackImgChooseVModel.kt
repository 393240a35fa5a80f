/*
 * Feedback form item that lets the user attach up to three images in a four-column grid. A
 * trailing upload button opens a dialog whose choice leads, after runtime permissions, to an image
 * picker request. Each returned file goes through addImage, which keeps the images list and the
 * grid in the same order, newest first. An image's secondary action passes its path to callBack,
 * and its primary action removes it.
 */
package com.bradezo.app.viewmodel.mine.item

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.mlsdev.rximagepicker.RxImagePicker
import com.bradezo.app.R
import com.bradezo.app.databinding.RecyclerContainerBinding
import com.bradezo.app.view.mine.dialog.EditAvatarDialog
import io.galvafen.library.AppStorage
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.utils.AppManager
import io.galvafen.utils.helper.ResHelper
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.rx.RxViewModelLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import java.io.File

/**
 * @Description: 反馈-选择图片ViewModel
 *
 */
class ItemFeedbackImgChooseVModel(
        private val callBack: (path: String) -> Unit = {}
) : BaseViewModel<ViewInterface<RecyclerContainerBinding>>() {
    // Kept index-aligned with the image items in the adapter; the upload button, when present, is
    // always last, so it does not shift indices.
    private val images = arrayListOf<File>()
    private val imagePaths = arrayListOf<String>()

    /**
     * [RecyclerView]数据源
     */
    private val recyclerVModel by lazy {
        // Creating it binds to viewInterface's included binding, so the first access should come
        // after the view is attached, as onViewAttached does.
        createRecyclerViewModel()
    }

    /**
     * [recyclerVModel]中的上传图片ViewModel
     */
    private val chooseUploadVModel by lazy {
        createUploadButton()
    }

    fun getCallBack() = callBack

    // Returns the live list rather than a copy, so it reflects later adds and removals.
    fun getImages(): List<File> {
        return images
    }

    fun clearImages() {
        images.clear()
        imagePaths.clear()
        recyclerVModel.adapter.clear()
        recyclerVModel.adapter.add(chooseUploadVModel)
        recyclerVModel.adapter.notifyDiffUtilSetChanged()
    }

    private fun chooseBack(option: Int) {
        // Option 1 starts the camera path and 2 the gallery path; any other value does nothing.
        when (option) {
            1 -> {
                launchCamera()
            }
            2 -> {
                launchGallery()
            }
        }
    }

    private fun createUploadButton(): ActionTextItemViewModel {
        return ActionTextItemViewModel().apply {
            enabled = false
            text = ResHelper.getResourcesPath(R.drawable.ic_choose_upload_img)
            // Opens the choice dialog with chooseBack as its result handler.
            secondaryAction = Action {
                EditAvatarDialog(context, this@ItemFeedbackImgChooseVModel::chooseBack).show()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun createRecyclerViewModel(): RecyclerViewModel<BaseViewModel<*>, ViewDataBinding> {
        return RecyclerViewModel.gridLayout<BaseViewModel<*>, ViewDataBinding>(
                context,
                4,
                RecyclerView.VERTICAL
        ).apply {
            setSpaceDecoration(
                    ResHelper.getDimension(io.galvafen.scanner.R.dimen.dp_18).toInt(),
                    0,
                    0,
                    0
            )
            setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }.also {
            ViewModelHelper.bind(viewInterface.binding.includedBinding, this, it)
        }
    }

    private fun startCapture() {
        // Pipeline: request the picker into the app images directory, switch to the main thread,
        // add each emitted file, end with this view model's lifecycle, and log errors; the
        // disposable also joins composite.
        RxImagePicker.create().apply {
            source(100)
            outputDir(AppStorage.getImagesDir().absolutePath)
        }.request(context)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The work happens here, so the subscriber's success consumer can stay empty.
                    addImage(it)
                }
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable(javaClass.simpleName + ""))
                .addTo(composite)
    }

    private fun startPick() {
        RxImagePicker.create().apply {
            source(200)
            outputDir(AppStorage.getImagesDir().absolutePath)
        }.request(context)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    addImage(it)
                }
                .compose(RxViewModelLifecycle.bindViewModel(this))
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable(javaClass.simpleName + ""))
                .addTo(composite)
    }

    private fun launchCamera() {
        // All three permissions must be granted; a partial grant shows the permission-failure
        // toast and no picker starts.
        AppManager.currentActivity().runWithPermissions(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA) { result ->
            if (result.isAllGranted(result.permissions)) {
                startCapture()
            } else {
                ToastHelper.showMessage(ResHelper.getString(io.galvafen.scanner.R.string.str_permission_fail))
            }
        }
    }

    private fun launchGallery() {
        AppManager.currentActivity().runWithPermissions(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE) { result ->
            if (result.isAllGranted(result.permissions)) {
                startPick()
            } else {
                ToastHelper.showMessage(ResHelper.getString(io.galvafen.scanner.R.string.str_permission_fail))
            }
        }
    }

    /**
     * 添加上传图片
     */
    private fun addImage(file: File) {
        //最多只有3张图片
        if (recyclerVModel.adapter.size == 3) {
            // Worked trace: [button] becomes [img1, button], then [img2, img1, button]; on the
            // third add the size is 3, so the button is removed and the grid ends as [img3, img2,
            // img1].
            recyclerVModel.adapter.remove(chooseUploadVModel)
        }
        val item = ActionTextItemViewModel()
        item.primaryAction = Action {
            // Captures the item itself, so removal looks up its current position rather than the
            // index it had at creation.
            removeImage(item)
        }
        item.text = file.absolutePath
        item.secondaryAction = Action {
            callBack(file.absolutePath)
        }
        // 与列表顺序一致, 新图片放在最前
        images.add(0, file)
        imagePaths.add(0, file.absolutePath)
        recyclerVModel.adapter.add(0, item)
        recyclerVModel.adapter.notifyDiffUtilSetChanged()
    }

    /**
     * 移除已选择的图片
     */
    private fun removeImage(item: ActionTextItemViewModel) {
        // The index is looked up before the adapter removal, so it still matches the position in
        // images.
        images.removeAt(recyclerVModel.adapter.indexOf(item))
        imagePaths.removeAt(recyclerVModel.adapter.indexOf(item))
        recyclerVModel.adapter.remove(item)
        //最多只有3张图片
        if (recyclerVModel.adapter.contains(chooseUploadVModel).not()) {
            // Brings the upload button back at the end once the grid drops below three images.
            recyclerVModel.adapter.add(chooseUploadVModel)
        }
        recyclerVModel.adapter.notifyDataSetChanged()
    }

    override fun onViewAttached(view: View?) {
        // First access to recyclerVModel, which creates and binds the grid, then seeds it with the
        // upload button.
        recyclerVModel.adapter.add(chooseUploadVModel)
        recyclerVModel.adapter.notifyDataSetChanged()
    }

    override fun getItemLayoutId() = R.layout.item_choose_photo
}
