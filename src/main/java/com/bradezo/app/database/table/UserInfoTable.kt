/*
 * ObjectBox entity that stores one user profile and implements UserInfo. Its secondary constructor
 * copies every UserInfo field into a row with id 0, and its companion handler inserts rows and
 * queries them by id as an Observable of lists.
 */
package com.bradezo.app.database.table

import com.bradezo.app.userinfo.UserInfo
import io.galvafen.ggcache.database.kotlin.handler.DatabaseTableHandler
import io.objectbox.annotation.Entity
import io.reactivex.Observable

/**
 * userId and unRead have no defaults, so the primary constructor must be given both, while every
 * other field may be left null.
 */
@Entity
data class UserInfoTable(
    var id: Long = 0,
    override var name: String? = null,
    override var avatar: String? = null,
    override var phone: String? = null,
    override var email: String? = null,
    override var positionId: Int? = null,
    override var position: String? = null,
    override var team: String? = null,
    override var role: String? = null,
    override var company: String? = null,
    override var fillCompany: String? = null,
    override var createdAt: Int? = null,
    override var topic: String? = null,
    override var project: String? = null,
    override var completion: String? = null,
    override var actionDetail: String? = null,
    override var validLength: Int? = null,
    override var expiryTime: Long? = null,
    override var userId: Int?,
    override var unRead: Int?
) : UserInfo {
    /**
     * Id 0 marks the copy as a new object, so ObjectBox gives it a fresh id on insert rather than
     * overwriting an existing row.
     */
    constructor(entity: UserInfo) : this(
        0,
        entity.name,
        entity.avatar,
        entity.phone,
        entity.email,
        entity.positionId,
        entity.position,
        entity.team,
        entity.role,
        entity.company,
        entity.fillCompany,
        entity.createdAt,
        entity.topic,
        entity.project,
        entity.completion,
        entity.actionDetail,
        entity.validLength,
        entity.expiryTime,
        entity.userId,
        entity.unRead
    )

    companion object UserInfoHandler : DatabaseTableHandler<UserInfoTable>() {
        override val tableClass: Class<UserInfoTable> by lazy { UserInfoTable::class.java }

        // Builds an equality query on the id property and hands it to asRxQuery, which returns the
        // matching rows as an Observable of lists.
        fun queryById(id:Long): Observable<List<UserInfoTable>> {
            val builder = queryBuilder<UserInfoTable>()
            builder.equal(UserInfoTable_.id, id)
            return asRxQuery(builder)
        }

        fun insertUserInfo(entity: UserInfoTable): Long {
            return insert(entity)
        }
    }
}
