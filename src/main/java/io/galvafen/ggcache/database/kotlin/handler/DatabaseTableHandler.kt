package io.galvafen.ggcache.database.kotlin.handler

import io.galvafen.ggcache.database.kotlin.helper.CrudHelper
import io.galvafen.ggcache.database.kotlin.helper.DataBaseHelper
import org.jetbrains.anko.AnkoLogger

abstract class DatabaseTableHandler<T> : CrudHandler<T>, AnkoLogger {

    /**
     * Resolved on first use, so DataBaseHelper.instance() is not called while the handler is
     * constructed.
     */
    override val crudHelper: CrudHelper by lazy { DataBaseHelper.instance() }

}
