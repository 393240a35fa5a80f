/*
 * Holds the state of a general header bar: title and subtitle text, left and right button
 * visibility, left icon, title size and colours. Most of these are observable fields that the
 * layout can read through data binding. The background and title colours are plain resource IDs
 * that are pushed onto the views in code when the view attaches. Button clicks are forwarded to
 * replaceable callbacks.
 */
package com.bradezo.app.viewmodel.general.item

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.bradezo.app.databinding.GeneralHeaderBinding

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R
import io.galvafen.vmodel.BaseViewModel

import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.textColorResource

class GeneralHeaderViewModel : BaseViewModel<ViewInterface<GeneralHeaderBinding>>() {
    val titleText = ObservableField<String>()
    val subtitleText = ObservableField<String>()
    val leftVisible = ObservableBoolean(true)
    val rightVisible = ObservableBoolean(false)
    val leftIcon = ObservableInt(R.drawable.ic_back)
    /**
     * Both callbacks default to empty lambdas, so onLeftClick and onRightClick do nothing until a
     * callback is set. Each callback can be set either directly or through its setter.
     */
    @JvmField var leftButtonClickCallback: () -> Unit = {}
    @JvmField var rightButtonClickCallback: () -> Unit = {}
    /**
     * The title size is read once at construction as a pixel size from the font_18 dimension.
     */
    var titleSize= ObservableInt(resources.getDimensionPixelSize(R.dimen.font_18))
    /**
     * These are colour resource IDs, not colour values. They are read only in onViewAttached.
     */
    @JvmField var backgroundColorRes = R.color.colorAccent
    @JvmField var titleColorRes = R.color.white
    /** Text colour value for the binding; 0 keeps the colour set from titleColorRes. */
    val textColor = ObservableInt(0)

    fun setLeftButtonClickCallback(callback: () -> Unit) {
        this.leftButtonClickCallback = callback
    }

    fun setRightButtonClickCallback(callback: () -> Unit) {
        this.rightButtonClickCallback = callback
    }

    /**
     * This only stores the ID. The shown code applies it to the view only in onViewAttached, so a
     * change made after attach is not visible until the next attach.
     */
    fun setBackgroundColorRes(colorRes: Int) {
        this.backgroundColorRes =colorRes
    }

    fun setTitleColorRes(colorRes: Int) {
        this.titleColorRes =colorRes
    }

    fun onLeftClick() {
        leftButtonClickCallback.invoke()
    }

    fun onRightClick() {
        rightButtonClickCallback.invoke()
    }

    override fun onViewAttached(view: View?) {
        // The root layout gets the background colour, and the secondaryText view gets the title
        // colour.
        viewInterface.binding.rootLayout.backgroundColorResource = backgroundColorRes
        viewInterface.binding.secondaryText.textColorResource = titleColorRes
    }

    override fun getItemLayoutId(): Int = R.layout.item_general_header
}
