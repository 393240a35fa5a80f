/*
 * Dialog content view model that hosts any other view model: once the base class prepares the
 * content container, the wrapped content is bound into it.
 */
package com.bradezo.app.item.content

import android.view.View
import android.view.ViewGroup
import io.galvafen.vmodel.ViewModelHelper

class ContentItem<T : io.galvafen.vmodel.BaseViewModel<*>>(private val content: T) :
  io.galvafen.viewmodel.common.DialogContentViewModel<io.galvafen.viewmodel.databinding.IncludeViewModelContainerBinding>() {

  override fun initContent(container: ViewGroup?) {
    super.initContent(container)
    // 把 content 绑定到容器中
    ViewModelHelper.bind(container, this, content)
  }

  override fun onViewAttached(view: View?) {

  }
}
