/*
 * Process-wide singleton holding the logged-in user's token and info in two RxProperty values,
 * backed by UserTokenTable and UserInfoTable. On login, saveUser stores the token, then
 * loginWithToken fetches the user from MineApi, writes an info row and a token row linked to it,
 * and calls initUser. initUser reads the logged-in token row and subscribes to a query for that
 * user's info, pushing the first row into userProperty. refreshUserInfo and updateUser write
 * server data to the table only. logout clears the properties, the subscription and the stored
 * token, then opens the login page.
 */
package com.bradezo.app.repository

import android.annotation.SuppressLint
import com.bradezo.app.userinfo.UserInfo
import com.bradezo.app.database.table.UserInfoTable
import com.bradezo.app.database.table.UserTokenTable
import com.bradezo.app.entity.UserEntity
import com.bradezo.app.http.api.impl.MineApi
import com.bradezo.app.http.request.ModifyUserInfoRequest
import com.bradezo.app.http.response.mine.UserInfoEntity
import com.bradezo.app.repository.user.UserSession
import com.bradezo.app.view.mine.activity.EmailLoginActivity
import io.galvafen.rx.RxProperty
import io.galvafen.utils.AppManager
import io.galvafen.utils.helper.ToastHelper
import io.galvafen.utils.util.Strings
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import kotlin.LazyThreadSafetyMode
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 当前登录的用户
 */
class LocalUser private constructor() : UserSession<UserInfo> {

    val userProperty = RxProperty<UserInfo>()

    private var tokenProperty = RxProperty<String>()


    /**
     * 登录成功的时候 保存用户token
     */
    fun saveUser(userEntity: UserEntity) {
        // The token is set before any database or network work, so isLogin and getUserToken
        // reflect it immediately.
        tokenProperty.set(userEntity.token)
        val token = UserTokenTable.findLoggedIn()
        // With no logged-in row, one is created after fetching user info. Otherwise the existing
        // row is kept and only its token is replaced.
        if (token == null) {
            loginWithToken(userEntity.token)
        } else {
            token.token = userEntity.token
            UserTokenTable.insertAndGetId(token)
        }
    }

    /**
     * 根据当前信息，创建修改信息请求的请求体
     */
    fun buildUserRequest(): ModifyUserInfoRequest? {
        // Returns null when no user info is loaded. Missing fields fall back to "" or 0.
        val userInfo = userProperty.get() ?: return null
        try {
            return ModifyUserInfoRequest(
                userInfo.name ?: "",
                userInfo.avatar ?: "",
                userInfo.positionId ?: 0,
                userInfo.phone ?: "",
                getCompany()
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
            ToastHelper.showMessage(e.toString())
        }
        return null
    }

    fun getCompany(): String {
        val userInfo = userProperty.get()
        // Prefers company, then fillCompany, then "". For example, company null and fillCompany
        // "A" gives "A".
        return userInfo?.company ?: userInfo?.fillCompany ?: ""
    }

    fun hasValidLength(): Boolean {
        val userInfo = userProperty.get()
        // A null user or null validLength counts as 0, giving false.
        return (userInfo?.validLength ?: 0) > 0
    }

    /**
     * 获取用户的id
     */
    fun getUserId(): Long {
        val userInfo = userProperty.get()
        // Gives 0L when there is no user or no id.
        return userInfo?.userId?.toLong() ?: 0L
    }


    /**
     * 刷新当前登录的用户信息
     */
    @SuppressLint("CheckResult")
    fun refreshUserInfo() {
        // The fetched info only reaches updateUser (a table write), and errors are printed under
        // the given tag.
        MineApi.getCurrentUserInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { userInfoEntity -> updateUser(userInfoEntity) }
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("loadCurrentUserInfo"))
    }

    override fun getUserObservable(): Observable<UserInfo> {
        return userProperty
    }

    override fun getUserToken(): String {
        return tokenProperty.get() ?: ""
    }

    /**
     * Shares this instance's lock with updateUser, so initialisation and updates do not
     * interleave.
     */
    @Synchronized
    override fun initUser() {
        val token = UserTokenTable.findLoggedIn()
        if (token != null) {

            val userToken: String? = token.token
            if (userToken != null) tokenProperty.set(userToken)
            val userId = token.user.targetId
            // The previous query subscription is disposed first, so repeated calls (such as from
            // loginWithToken) keep only one.
            userInfoDisposable?.dispose()
            userInfoDisposable = UserInfoTable.queryById(userId)
                .doOnNext {
                    // Only the first row is used, and an empty result leaves userProperty
                    // unchanged.
                    if (it.isNotEmpty()) {
                        userProperty.set(it[0])
                    }
                }.doOnError { ToastHelper.showMessage(it.toString()) }
                .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("initUser"))


        }
    }

    /**
     * 是否已经登录成功
     */
    override fun isLogin(): Boolean {
        // Logged in means a non-empty token, and logout sets it to "", which makes this false.
        return Strings.isNotEmpty(tokenProperty.get())
    }

    /**
     * 前往登录页面
     */
    override fun jumpLoginPage() {
        AnkoInternals.internalStartActivity(
            AppManager.currentActivity(),
            EmailLoginActivity::class.java
            , arrayOf())
        AppManager.finishAllActivityExcept(EmailLoginActivity::class.java)
    }

    /**
     * 清除本地登录信息并返回登录页面
     */
    override fun logout() {
        // An empty entity replaces the old user rather than null, so subscribers still receive a
        // value.
        userProperty.set(UserInfoEntity())
        tokenProperty.set("")
        userInfoDisposable?.dispose()
        val userToken = UserTokenTable.findLoggedIn()
        // Deleting the token row means a later initUser finds no login to restore.
        if (userToken != null) UserTokenTable.remove(userToken)
        io.galvafen.library.AppStorage.putString("token", "")
        io.galvafen.library.AppStorage.putLong("user_database_id", -1L)
        jumpLoginPage()
    }

    /**
     * 登录成功后，保存用户token 和 用户信息
     */
    @SuppressLint("CheckResult")
    fun loginWithToken(token: String) {
        MineApi.getCurrentUserInfo().observeOn(AndroidSchedulers.mainThread())
            .map { UserInfoTable(it) }
            .doOnNext {

                // The info row is stored first so the token row can link to it. initUser then
                // queries by that link's target id.
                UserInfoTable.insertUserInfo(it)

                val userToken = UserTokenTable(0L, token, true)
                userToken.user.target = it
                UserTokenTable.insertAndGetId(userToken)

                initUser()
            }
            .subscribe(Functions.emptyConsumer(), io.galvafen.rx.RxActions.printThrowable("loadCurrentUserInfo"))
    }

    @Synchronized
    override fun updateUser(data: UserInfo) {
        val userToken = UserTokenTable.findLoggedIn()
        if (userToken != null) {
            val userInfo = UserInfoTable(data)
            // Keys the stored info to the user the logged-in token row points at, the same id
            // initUser queries. Without a logged-in row the data is dropped.
            userInfo.id = userToken.user.targetId
            UserInfoTable.insertUserInfo(userInfo)
        }

    }


    /**
     * 用户信息更新的订阅
     */
    private var userInfoDisposable: Disposable? = null

    fun isCompanyEmpty(): Boolean {
        val company = userProperty.get()?.company
        // A null user or null company counts as empty.
        return company?.isEmpty() ?: true
    }

    companion object {
        /**
         * Synchronized lazy, so one instance is created on the first getInstance call, even across
         * threads.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalUser()
        }

        fun getInstance(): LocalUser {
            return instanceHolder.value
        }
    }

}
