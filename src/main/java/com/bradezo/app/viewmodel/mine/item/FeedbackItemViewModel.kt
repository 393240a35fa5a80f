/*
 * Displays one feedback record with its content, reply status, creation date and a grid of
 * attached images. The image item models are built once, when the record is constructed. Each time
 * the view attaches, the status text and color are set again, and a new four-column grid is bound
 * to the included recycler. Tapping an image opens a full-screen viewer with the record's whole
 * media list.
 */
package com.bradezo.app.viewmodel.mine.item

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.bradezo.app.R
import com.bradezo.app.databinding.FragmentMineItemBinding
import com.bradezo.app.http.response.FeedbackResponse
import com.bradezo.app.view.general.activity.GeneralBigImageActivity
import io.galvafen.library.ui.adapter.recycler.diff.DiffComparable
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.helper.ResHelper
import io.galvafen.utils.util.date.BaseDate
import io.galvafen.utils.util.date.DateTime
import io.galvafen.viewmodel.common.RecyclerViewModel
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.reactivex.functions.Action
import io.galvafen.scanner.R as ScannerR

/**
 * 意见反馈历史记录项视图模型
 */
class FeedbackItemViewModel(
    val entity: FeedbackResponse
) : BaseViewModel<ViewInterface<FragmentMineItemBinding>>(), DiffComparable<FeedbackResponse> {

  companion object;

  override fun getItemLayoutId(): Int = R.layout.item_feedback_record

  val title = ObservableField<String>(entity.content)
  val status = ObservableField<String>("")
  /**
   * createdAt is multiplied by 1000 before formatting. This value is fixed when the item is
   * constructed.
   */
  val date = ObservableField<String>(DateTime.formatForMessage(BaseDate(entity.createdAt * 1000)))

  /**
   * Creates one ActionLabelItemViewModel per media URL, in list order. An empty mediaList leaves
   * the grid empty.
   */
  private val imageItems = arrayListOf<ActionLabelItemViewModel>().apply {
    entity.mediaList.forEach {
      add(createImageItem(it))
    }
  }

  /**
   * Status is bound before images. Both calls read viewInterface.binding, so they need an attached
   * view.
   */
  override fun onViewAttached(view: View?) {
    bindStatus()
    bindImages()
  }

  private fun bindImages() {
    // Clearing before addAll leaves the adapter holding exactly the current imageItems. A new
    // recycler model is created on every attach.
    val viewModel = createImageRecyclerViewModel().apply {
      adapter.clear()
      adapter.addAll(imageItems)
    }
    ViewModelHelper.bind(viewInterface.binding.includeRecycler, this, viewModel)
  }

  private fun createImageRecyclerViewModel(): RecyclerViewModel<BaseViewModel<*>, ViewDataBinding> {
    // Creates a grid with 4 columns.
    return RecyclerViewModel.gridLayout<BaseViewModel<*>, ViewDataBinding>(
        context, 4, 1
    ).apply {
      // Only a left inset of dp_17 is applied, and the grid height wraps its content.
      setInset(ResHelper.getDimension(ScannerR.dimen.dp_17).toInt(), 0, 0, 0)
      setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }
  }

  private fun bindStatus() = viewInterface.binding.run {
    // A status equal to 2 selects already_feedback with color_333333. Every other value selects
    // no_feedback with the grey color.
    if (entity.status == 2) {
      status.set(getString(R.string.already_feedback))
      textSubtitle.setTextColor(getColor(ScannerR.color.color_333333))
    } else {
      status.set(getString(R.string.no_feedback))
      textSubtitle.setTextColor(getColor(R.color.color_8rgb_8c8d8f))
    }
  }

  /**
   * Equality is decided by FeedbackResponse's own equals, through ==.
   */
  override fun isDataEquals(response: FeedbackResponse?): Boolean = response == entity

  override fun getDiffCompareObject(): FeedbackResponse = entity

  private fun createImageItem(url: String): ActionLabelItemViewModel {
    return ActionLabelItemViewModel().also {
      it.label.set(url)
      it.action = Action {
        // Here, it is the image item itself, so its context starts the viewer, and the viewer
        // receives the tapped URL together with the entire media list.
        GeneralBigImageActivity.startActivity(it.context, url, entity.mediaList as ArrayList<String>)
      }
    }
  }

}
