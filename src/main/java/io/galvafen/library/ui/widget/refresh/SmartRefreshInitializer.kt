package io.galvafen.library.ui.widget.refresh

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Configures every SmartRefreshLayout when it is created (colours, header, footer).
 */
interface SmartRefreshInitializer {
    fun initSmartRefresh(refreshLayout: RefreshLayout)
}
