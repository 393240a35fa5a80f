/*
 * Persists an auth token as an ObjectBox entity with a nullable login flag and a link to a user
 * record. The companion reads the logged-in row and writes rows through the inherited handler.
 */
package com.bradezo.app.database.table

import io.galvafen.ggcache.database.kotlin.handler.DatabaseTableHandler
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
data class UserTokenTable(
    @Id
    var id: Long = 0L,

    var token: String? = null,

    var isLogin: Boolean? = false
) {
    // Created with the entity; Box sets its target id when the entity is stored or loaded
    var user: ToOne<UserInfoTable> = ToOne(this, UserTokenTable_.user)

    companion object : DatabaseTableHandler<UserTokenTable>() {
        private val tableClassDelegate = lazy { UserTokenTable::class.java }

        override val tableClass: Class<UserTokenTable> by tableClassDelegate

        // Rows whose flag is null or false don't match. With several logged-in rows, only the one
        // queryFirst returns comes back, and null when none match.
        fun findLoggedIn(): UserTokenTable? {
            val builder = queryBuilder<UserTokenTable>()
            builder.equal(UserTokenTable_.isLogin, true)

            return queryFirst(builder)
        }

        fun insertAndGetId(entity: UserTokenTable) = insert(entity)

        fun saveAsLoggedOut(entity: UserTokenTable) {
            // The flag is cleared before writing, so the stored row no longer matches
            // findLoggedIn.
            entity.isLogin = false
            insertAndGetId(entity)
        }
    }
}
