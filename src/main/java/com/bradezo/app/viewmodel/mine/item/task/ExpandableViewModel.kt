/*
 * Drives one swipeable action row that the user marks finished. Every write to isCompleted runs
 * applyState, which stores the state in response.isFinished and resets the action text, icon and
 * colour. On an unfinished row, the first tap shows the confirm text and opens the right menu, and
 * the second tap closes it. On a finished row, one tap closes it. In both cases finishCallback
 * receives this view model 300 ms later.
 */
package com.bradezo.app.viewmodel.mine.item.task

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bradezo.app.databinding.MineSwipeItemBinding
import com.bradezo.app.http.response.ActionResponse
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ExpandableViewModel(
    position: Int,
    private val response: ActionResponse,
    private val finishCallback: (ExpandableViewModel) -> Unit
) : io.galvafen.vmodel.BaseViewModel<ViewInterface<MineSwipeItemBinding>>() {

    val badge: Int? = response.id

    val title = ObservableField(response.title)
    val subtitle = ObservableField(response.description)
    /**
     * The shown index is one-based: position 0 shows "1" and position 4 shows "5".
     */
    val index = ObservableField((position + 1).toString())

    val enabled = ObservableBoolean(true)

    /**
     * The start text and icon always show the unfinished state. Assigning isCompleted in onViewAttached
     * brings them in line with response.isFinished.
     */
    val actionText = ObservableField(getString(R.string.mine_action_finish_text))
    val actionIcon = ObservableInt(R.drawable.check_box_false)
    /**
     * Unlike the text and icon, the colour already matches response.isFinished before attach.
     */
    val actionColor = ObservableInt(
        if (response.isFinished) R.color.item_action_finished else R.color.white
    )

    /**
     * True after the first tap on an unfinished row; applyState clears it on every write to
     * isCompleted.
     */
    private var expanded = false

    /**
     * Seeded with response.isFinished. ObservableProperty calls afterChange on every write, even
     * when the value is unchanged.
     */
    private val completedProperty = CompletedProperty(response.isFinished, this)

    var isCompleted: Boolean by completedProperty

    fun onClick() {
        if (isCompleted) {
            collapse()
        } else {
            expand()
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_action_list
    }

    override fun onViewAttached(view: View?) {
        syncButtonHeight()
        // Because afterChange fires even for an unchanged value, each attach reapplies the text,
        // icon and colour and clears expanded.
        isCompleted = response.isFinished
    }

    private fun applyState(completed: Boolean) {
        // Writes through to the response passed in, so anyone holding that object sees the new
        // state.
        response.isFinished = completed
        if (completed) {
            expanded = false
            actionText.set(getString(R.string.mine_action_revert_text))
            actionIcon.set(R.drawable.check_box_true)
            actionColor.set(R.color.item_action_finished)
        } else {
            expanded = false
            actionText.set(getString(R.string.mine_action_finish_text))
            actionIcon.set(R.drawable.check_box_false)
            actionColor.set(R.color.white)
        }
    }

    // Gives the button row the measured height of the content row
    private fun syncButtonHeight() {
        // Posting defers the read until after layout, when measuredHeight is set; read at once in
        // onViewAttached, it could still be zero.
        viewInterface.binding.rootLayout.post {
            val containerHeight = viewInterface.binding.rootLayout.measuredHeight
            // Reassigning the params object makes the view request a new layout; changing height
            // alone would not.
            viewInterface.binding.actionContainer.layoutParams.apply {
                height = containerHeight
                viewInterface.binding.actionContainer.layoutParams = this
            }
        }
    }

    private fun collapse() {
        if (isAttached()) {
            viewInterface.binding.swipeMenuLayout.smoothClose()
        }
        // finishCallback runs 300 ms after the close starts.
        viewInterface.binding.swipeMenuLayout.postDelayed( { finishCallback(this) }, 300)
    }

    private fun expand() {
        // Second tap after the confirm text: close the menu and report to the owner 300 ms later.
        if (expanded) {
            viewInterface.binding.swipeMenuLayout.smoothClose()
            viewInterface.binding.swipeMenuLayout.postDelayed( { finishCallback(this) }, 300)
        } else {
            expanded = true
            actionText.set(getString(R.string.mine_action_confirm_text))
            // A one-shot layout listener opens the menu after the action container's next layout
            // and then removes itself, so it fires only once.
            val onLayoutChangeListener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    viewInterface.binding.swipeMenuLayout?.expandRightMenu()
                    viewInterface.binding.actionContainer.removeOnLayoutChangeListener(this)
                }
            }
            viewInterface.binding.actionContainer.addOnLayoutChangeListener(onLayoutChangeListener)

        }
    }

    private class CompletedProperty(
        initialValue: Boolean,
        private val owner: ExpandableViewModel
    ) : ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            owner.applyState(newValue)
        }
    }
}
