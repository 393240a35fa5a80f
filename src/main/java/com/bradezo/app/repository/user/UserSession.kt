package com.bradezo.app.repository.user

import io.reactivex.Observable

/**
 * Specification of User Session
 *
 */
interface UserSession<out T> {
    /**
     * current user observable
     */
    fun getUserObservable(): Observable<out T?>

    /**
     * current user auth token
     */
    fun getUserToken(): String

    /**
     * init session
     */
    fun init() {
        // The default setup only loads the user detail.
        initUser()
    }

    /**
     * init user detail
     */
    fun initUser()

    /**
     * current user logged in
     *
     * @return true: is logged in ,otherwise false.
     */
    fun isLogin(): Boolean

    /**
     * if logged in, execute function
     * otherwise, jump to login page.
     *
     */
    fun isLoginOrFunc(func: () -> Unit) {
        // When not logged in, func is dropped rather than queued, so it does not run after login
        // either; only the login page is opened.
        if (!isLogin()) {
            jumpLoginPage()
        } else {
            func.invoke()
        }
    }

    /**
     * update current user info
     *
     */
    fun updateUser(data: @UnsafeVariance T)

    /**
     * do logout
     */
    fun logout()

    /**
     * jump to login page
     */
    fun jumpLoginPage()
}
