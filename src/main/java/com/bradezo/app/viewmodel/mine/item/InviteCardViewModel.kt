/*
 * Builds one invite card from the signed-in user's profile. The text fields are filled from
 * LocalUser at construction, while the QR badge is rendered on attach from an invite link carrying
 * the user's id, name and avatar. contentLayout hands the card's root view to callers.
 */
package com.bradezo.app.viewmodel.mine.item

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.MineOptionBinding
import com.bradezo.app.repository.LocalUser
import io.galvafen.scanner.CodeEncryptHelper

/**
 * Card for the invite pager; the QR badge can only be drawn once the binding exists, so it is
 * built in onViewAttached() rather than at construction.
 */
class InviteCardViewModel(val bgUrl: String) : io.galvafen.vmodel.BaseViewModel<io.galvafen.library.ui.view.ViewInterface<MineOptionBinding>>() {

    val backgroundImage: ObservableField<Drawable> = ObservableField(getDrawable(R.mipmap.ic_invitation_background))

    /**
     * avatar and userName are snapshots taken at construction, so later changes to LocalUser do
     * not reach them.
     */
    val avatar: ObservableField<String> = ObservableField(LocalUser.getInstance().userProperty.get()?.avatar)

    val userName: ObservableField<String> = ObservableField(LocalUser.getInstance().userProperty.get()?.name)

    val tip: ObservableField<String> = ObservableField(getString(R.string.mine_invite_tip))

    val displayName = ObservableField(userName.get() + " " + getString(R.string.mine_invite_card))

    override fun getItemLayoutId(): Int = R.layout.item_pager_card

    override fun onViewAttached(view: View?) {
        loadQrCode()
    }

    private fun loadQrCode() {
        val id = LocalUser.getInstance().userProperty.get()?.userId
        val name = LocalUser.getInstance().userProperty.get()?.name
        val avatar = LocalUser.getInstance().userProperty.get()?.avatar
        // name and avatar are URL-encoded so that spaces or query characters in them cannot break
        // the link's parameters. The code is rendered at 400 by 400 pixels.
        val bitmap = CodeEncryptHelper.createQRCode("https://invite.example//admin/h5/invitation.html?id=$id&name=${Uri.encode(name)}&avatar=${Uri.encode(avatar)}", 400, 400)
        //初始化圆角半径为弧度大小
        val bmDrawable = RoundedBitmapDrawableFactory.create(context.resources, bitmap)
        // getDimension returns the radius already converted to pixels.
        bmDrawable.cornerRadius = resources.getDimension(R.dimen.dp_8)
        viewInterface.binding.badgeView.setImageDrawable(bmDrawable)
    }

    /**
     * Reads the binding, so it works only after the view is attached.
     */
    val contentLayout: ConstraintLayout
        get() {
            return viewInterface.binding.rootLayout
        }
}
