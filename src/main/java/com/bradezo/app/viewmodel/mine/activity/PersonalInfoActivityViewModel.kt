/*
 * Shows the profile of the locally stored user and starts the screens that change it. On attach it
 * binds a header whose back button finishes the activity, then subscribes to the user stream of
 * LocalUser and copies each emitted user into observable fields the layout reads through the
 * getters. The edit methods only start other activities. The avatar flow goes from a dialog choice
 * through the image picker to the crop screen. Both subscriptions are added to the composite of
 * the base class.
 */
package com.bradezo.app.viewmodel.mine.activity

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.PersonalInfoActivityBinding
import com.bradezo.app.repository.LocalUser
import com.bradezo.app.view.general.activity.CropImageActivity
import com.bradezo.app.view.mine.activity.BindPhoneActivity
import com.bradezo.app.view.mine.activity.EditCompanyActivity
import com.bradezo.app.view.mine.activity.EditNameActivity
import com.bradezo.app.view.mine.activity.EditPositionActivity
import com.bradezo.app.view.mine.activity.PhoneDetailActivity
import com.bradezo.app.view.mine.dialog.EditAvatarDialog
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel
import com.mlsdev.rximagepicker.RxImagePicker
import io.galvafen.library.AppStorage
import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.rx.RxActions
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.startActivity

/**
 * 个人资料: shows the stored user and opens the screens that edit each part of it.
 */
class PersonalInfoActivityViewModel : BaseViewModel<ActivityInterface<PersonalInfoActivityBinding>>() {
    /**
     * These back the layout and are set only from the user subscription below, on the main thread;
     * the getters hand out these same instances so the binding sees each update.
     */
    private val avatar = ObservableField<String>()
    private val name = ObservableField<String>()
    private val company = ObservableField<String>()
    private val position = ObservableField<String>()
    private val phone = ObservableField<String>()
    private val loggedIn = ObservableBoolean(false)

    override fun getItemLayoutId(): Int = R.layout.activity_personal_info

    /**
     * Every stored user (after an edit screen refreshes it) is shown again.
     */
    override fun onViewAttached(view: View?) {
        // The header view model is bound into the flContainer of this screen, so the title and
        // back button come from it.
        GeneralHeaderViewModel().apply {
            titleText.set(getString(R.string.personal_info_title))
            setLeftButtonClickCallback { this@PersonalInfoActivityViewModel.viewInterface.activity.finish() }
            ViewModelHelper.bind(this@PersonalInfoActivityViewModel.viewInterface.binding.flContainer, this@PersonalInfoActivityViewModel, this)
        }
        // Emissions move to the main thread because setting the ObservableFields drives view
        // updates.
        LocalUser.getInstance().getUserObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                avatar.set(it.avatar)
                name.set(it.name)
                company.set(it.company)
                position.set(it.position)
                phone.set(it.phone)
                // Login state is read from LocalUser at each emission rather than from the emitted
                // user object.
                loggedIn.set(LocalUser.getInstance().isLogin())
            }, RxActions.printThrowable("--personalInfo--"))
            .addTo(composite)
    }

    fun getAvatar() = avatar
    fun getName() = name
    fun getCompany() = company
    fun getPosition() = position
    fun getPhone() = phone
    fun getLoggedIn() = loggedIn

    fun editName() = context.startActivity<EditNameActivity>()

    fun editCompany() = context.startActivity<EditCompanyActivity>()

    fun editPosition() = context.startActivity<EditPositionActivity>()

    /**
     * A bound phone opens its detail (unbind or change); without one the bind screen opens.
     */
    fun openPhoneScreen() {
        // isNullOrEmpty treats a missing and an empty phone alike, so both open the bind screen.
        if (phone.get().isNullOrEmpty()) context.startActivity<BindPhoneActivity>()
        else context.startActivity<PhoneDetailActivity>()
    }

    /**
     * 1 takes a photo, 2 picks one from the gallery; the image then goes to the crop screen.
     */
    fun showAvatarDialog() {
        EditAvatarDialog(context) { option ->
            if (option != 1 && option != 2) return@EditAvatarDialog
            // Other dialog options return early; picked images are written under the images
            // directory of AppStorage.
            RxImagePicker.create()
                .source(if (option == 1) RxImagePicker.SOURCE_CAMERA else RxImagePicker.SOURCE_GALLERY)
                .outputDir(AppStorage.getImagesDir().absolutePath)
                .request(context)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The crop screen receives the image's absolute path in the "data" extra.
                    context.startActivity(Intent(context, CropImageActivity::class.java).putExtra("data", it.absolutePath))
                }, RxActions.printThrowable("--chooseAvatar--"))
                .addTo(composite)
        }.show()
    }
}
