/*
 * Mutable profile fields shared by UserInfoTable and any other profile type. Every field is
 * nullable, so readers must handle absent values.
 */
package com.bradezo.app.userinfo

interface UserInfo {
    var name: String?
    var avatar: String?
    var phone: String?
    var email: String?
    var positionId: Int?
    var position: String?
    var team: String?
    var role: String?
    var company: String?
    var fillCompany: String?
    var createdAt: Int?
    var topic: String?
    var project: String?
    var completion: String?
    var actionDetail: String?
    var validLength: Int?
    var expiryTime: Long?
    var userId :Int?
    var unRead :Int?
}
