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
    // Initialized by ObjectBox when the entity is created
    lateinit var user: ToOne<UserInfoTable>

    companion object : DatabaseTableHandler<UserTokenTable>() {
        private val tableClassDelegate = lazy { UserTokenTable::class.java }

        override fun getTableClass(): Class<UserTokenTable> = tableClassDelegate.value

        fun findLoggedIn(): UserTokenTable? {
            val builder = queryBuilder()
            builder.equal(UserTokenTable_.isLogin, true)

            return queryFirst(builder)
        }

        fun insertAndGetId(entity: UserTokenTable) = insert(entity)

        fun saveAsLoggedOut(entity: UserTokenTable) {
            entity.isLogin = false
            insertAndGetId(entity)
        }
    }
}
