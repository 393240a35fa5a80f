/*
 * Lets the user change the name on their profile, with the same steps as the company screen. The
 * field starts from the name in LocalUser.userProperty, and the header's right button checks that
 * it is not blank. It then sends a user request from LocalUser with the name set. Success shows a
 * toast, refreshes LocalUser and finishes the activity, while afterTextChanged keeps
 * completeEnabled off whenever the field is empty.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bradezo.app.R
import com.bradezo.app.databinding.EditNameActivityBinding
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions

/**
 * @description: 修改用户名
 */

class EditNameActivityViewModel : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ActivityInterface<EditNameActivityBinding>>(),
    TextViewBindingAdapter.AfterTextChanged {
    override fun getItemLayoutId() = R.layout.activity_edit_name
    /**
     * This is read once at creation. It is null when userProperty holds no value, which disables
     * the button in onViewAttached().
     */
    val userName: ObservableField<String> = ObservableField(LocalUser.getInstance().userProperty.get()?.name)
    val completeEnabled = ObservableBoolean(true)

    override fun onViewAttached(view: View?) {
        if (userName.get().isNullOrEmpty()) {
            completeEnabled.set(false)
        }
        initHeader()
    }

    /**
     * 布局头部
     */

    private fun initHeader() {
        val vm = GeneralHeaderViewModel()
        vm.rightVisible.set(true)
        vm.subtitleText.set(vm.getString(R.string.complete))
        vm.titleText.set(vm.getString(R.string.input_nametitle_tip))
        vm.setLeftButtonClickCallback {
            viewInterface.activity.finish()
        }
        vm.setRightButtonClickCallback {
            onCompleteClick()
        }
        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.mContainer, this, vm)
    }

    // 清空名称
    fun clearUserName() {
        // Clearing leaves an empty name, which onCompleteClick refuses with the username tip until
        // text is entered again.
        userName.set("")
    }

    /**
     * 验证用户名 提交
     */
    private fun onCompleteClick() {
        // 点击完成按钮
        io.galvafen.utils.util.KeyboardHelper.hideSoftKeyboard(viewInterface.activity)
        //1. 验证用户名
        if (userName?.get().isNullOrBlank()) {
            // The check uses isNullOrBlank, so a name of spaces is refused here even though
            // afterTextChanged enables the button for it.
            io.galvafen.utils.helper.ToastHelper.showMessage(R.string.username_input_tip)
            return
        }
        //2. 提交用户名
        submitUserName()
    }

    /**
     * 提交用户名
     */
    private fun submitUserName() {
        val buildUserRequest = LocalUser.getInstance().buildUserRequest()
        // setName is applied through a safe call before the null check; a null request skips
        // straight to the failure toast.
        buildUserRequest?.setName(userName.get() ?: "")

        if (buildUserRequest == null) {
            io.galvafen.utils.helper.ToastHelper.showMessage(R.string.update_info_fail)
            return
        }
        // LocalUser is refreshed before the activity finishes, and errors go only to the
        // printThrowable consumer in this chain.
        val disposable = MineApi.modifyUserInfo(buildUserRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(io.galvafen.rx.RxTransformer.apiTransformer())
            .doOnNext {
                io.galvafen.utils.helper.ToastHelper.showMessage(R.string.modify_info_success)
                // 更新userInfo
                LocalUser.getInstance().refreshUserInfo()
                viewInterface.activity.finish()
            }
            .compose(io.galvafen.vmodel.rx.RxViewModelLifecycle.bindViewModel(this))
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--modifyUserName--"))
        composite.add(disposable)
    }

    override fun afterTextChanged(s: Editable?) {
        // Any non-empty text, spaces included, turns the button on; empty or null text turns it
        // off.
        if (s.isNullOrEmpty()) {
            completeEnabled.set(false)
        } else {
            completeEnabled.set(true)
        }
    }
}
