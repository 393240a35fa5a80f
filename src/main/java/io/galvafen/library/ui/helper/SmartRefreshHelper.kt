package io.galvafen.library.ui.helper

import android.content.Context
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.galvafen.library.ui.widget.refresh.SmartRefreshInitializer

/**
 * Installs the app's [SmartRefreshInitializer] (normally the Application) as SmartRefreshLayout's
 * default initializer, so each new layout is configured by it.
 */
class SmartRefreshHelper private constructor() {

    fun init(context: Context) {
        val initializer = context as? SmartRefreshInitializer
                ?: context.applicationContext as? SmartRefreshInitializer ?: return
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout -> initializer.initSmartRefresh(layout) }
    }

    companion object {
        private val INSTANCE = SmartRefreshHelper()

        @JvmStatic
        fun getInstance(): SmartRefreshHelper = INSTANCE
    }
}
