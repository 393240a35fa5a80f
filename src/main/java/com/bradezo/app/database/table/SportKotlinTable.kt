/*
 * ObjectBox entity with an id and a name; its companion handler binds the shared table helper to
 * this class.
 */
package com.bradezo.app.database.table

import io.galvafen.ggcache.database.kotlin.handler.DatabaseTableHandler
import io.objectbox.annotation.Entity

@Entity
class SportKotlinTable {
    companion object SportKotlinHandler : DatabaseTableHandler<SportKotlinTable>() {
        override val tableClass: Class<SportKotlinTable> by lazy { SportKotlinTable::class.java }
    }

    var id: Long = 0
    val name: String = ""
}
