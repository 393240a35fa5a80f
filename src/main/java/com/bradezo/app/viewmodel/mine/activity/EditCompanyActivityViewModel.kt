/*
 * Lets the user change the company name stored on their profile. The field starts from LocalUser's
 * current company. The header's right button checks the name and, if it is not blank, sends a user
 * request built from LocalUser with only fillCompany replaced. On success it shows a toast,
 * refreshes LocalUser and closes the activity, while completeEnabled follows whether the text is
 * empty.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bradezo.app.R
import com.bradezo.app.databinding.EditCompanyActivityBinding
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions

/**
 * @description: 修改公司
 */

class EditCompanyActivityViewModel : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ActivityInterface<EditCompanyActivityBinding>>(),
    TextViewBindingAdapter.AfterTextChanged {
    override fun getItemLayoutId() = R.layout.activity_edit_company

    /**
     * Read once when the view model is built, so later changes to LocalUser do not show up here.
     */
    val companyName: ObservableField<String> = ObservableField(LocalUser.getInstance().getCompany())
    val completeEnabled = ObservableBoolean(true)

    override fun onViewAttached(view: View?) {
        // The button starts enabled and is turned off here when there is no stored company;
        // afterTextChanged keeps it in step from then on.
        if (companyName.get().isNullOrEmpty()) {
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
        vm.titleText.set(vm.getString(R.string.company_title))
        vm.setLeftButtonClickCallback {
            viewInterface.activity.finish()
        }
        vm.setRightButtonClickCallback {
            onCompleteClick()
        }
        io.galvafen.vmodel.ViewModelHelper.bind(viewInterface.binding.container, this, vm)
    }

    // 清空名称
    fun clearCompanyName() {
        companyName.set("")
    }
    /**
     * 验证发票抬头 提交
     */
    private fun onCompleteClick() {
        // 点击完成按钮
        io.galvafen.utils.util.KeyboardHelper.hideSoftKeyboard(viewInterface.activity)
        //1. 验证发票抬头
        if(companyName?.get().isNullOrBlank()){
            // Blank text, including spaces only, stops here, although afterTextChanged enables the
            // button for any non-empty text.
            io.galvafen.utils.helper.ToastHelper.showMessage(R.string.input_invoice_type_title_toast)
            return
        }
        //2. 提交发票抬头
       submitCompanyName()
    }

    /**
     * 提交用户发票抬头
     */
    private fun submitCompanyName(){
        val buildUserRequest = LocalUser.getInstance().buildUserRequest()
        // The other fields of the request come from LocalUser as built; the safe call leaves a
        // null request for the check below.
        buildUserRequest?.fillCompany = companyName.get()?:""
        if(buildUserRequest == null){
            io.galvafen.utils.helper.ToastHelper.showMessage(R.string.update_info_fail)
            return
        }
        // Only the success path is handled in this chain; errors reach the printThrowable
        // consumer, no dialog or toast is shown here, and the activity stays open.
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
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("--modifyCompanyName--"))
        composite.add(disposable)
    }


    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()){
            completeEnabled.set(false)
        }else{
            completeEnabled.set(true)
        }
    }

}
