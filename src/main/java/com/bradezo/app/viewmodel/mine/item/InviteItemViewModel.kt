/*
 * Shows an invite count and a reward amount taken from one InviteDetailsResponse, and links to the
 * invite record screen.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.R
import com.bradezo.app.databinding.ItemMineBinding
import com.bradezo.app.http.response.InviteDetailsResponse
import com.bradezo.app.view.mine.activity.InviteRecordActivity
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * Description: 邀请奖励项
 */
class InviteItemViewModel(
    private val data: InviteDetailsResponse
) : BaseViewModel<ViewInterface<ItemMineBinding>>() {

  override fun getItemLayoutId() = R.layout.item_invite_info

  /**
   * Both values are converted with toString and no formatting, and neither changes after
   * construction.
   */
  val countText = ObservableField<String>(data.total.toString())

  val amountText = ObservableField<String>(data.reward.toString())

  override fun onViewAttached(view: View?) {

  }

  /**
   * Starts InviteRecordActivity from this item's context.
   */
  fun openInviteRecord() {
    InviteRecordActivity.launch(context)
  }


}
