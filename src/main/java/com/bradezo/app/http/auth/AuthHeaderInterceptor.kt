/*
 * Adds an Authorization header holding the locally stored user token to the given request builder,
 * which must not be null.
 */
package com.bradezo.app.http.auth

import com.bradezo.app.repository.LocalUser
import io.galvafen.http.base.BaseHeaderInterceptor
import okhttp3.Request

class AuthHeaderInterceptor : BaseHeaderInterceptor() {
  override fun addHeaders(builder: Request.Builder?): Request.Builder {
    builder!!.addHeader("Authorization", LocalUser.getInstance().getUserToken())
    return builder
  }
}
