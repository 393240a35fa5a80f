/*
 * Backs a list row showing an assignment description in an observable field. A fixed default text
 * is used only when no argument is passed; an explicit null leaves the field null.
 */
package com.bradezo.app.viewmodel.mine.item.learn

import android.view.View
import androidx.databinding.ObservableField
import com.bradezo.app.databinding.MineItemXBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.scanner.R

class AssignmentViewModel(
    content: String? = "编写一个使用HCFS访问本地文件的程序，通过配置项，修改成访问其他实现HCFS协议的存储系统。",
) : io.galvafen.vmodel.BaseViewModel<ViewInterface<MineItemXBinding>>() {

    val description = ObservableField(content)

    override fun getItemLayoutId(): Int {
        return R.layout.item_assignment
    }

    override fun onViewAttached(view: View?) {
    }
}
