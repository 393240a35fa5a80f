/*
 * Base for view-model dialogs that sit at the bottom of the window, use the popup_animation style,
 * and stay open when touched outside.
 */
package com.bradezo.app.view.dialog2

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.bradezo.app.R

/**
 * 底部对话框
 */
abstract class BottomDialog<T : io.galvafen.vmodel.BaseViewModel<*>>(
    context: Context,
    themeResId: Int
) : io.galvafen.vmodel.BaseVModelDialog<io.galvafen.viewmodel.databinding.IncludeViewModelContainerBinding, T>(context, themeResId) {

    /**
     * The window changes use ?., so if there is no window only the outside-touch setting takes
     * effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 修改dialog在底部显示
        window?.setGravity(Gravity.BOTTOM)
        // 修改dialog显示动画
        window?.attributes?.windowAnimations = R.style.popup_animation
        // 点击对话框外部不关闭
        setCanceledOnTouchOutside(false)
    }
}
