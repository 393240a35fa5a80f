package com.bradezo.app.http.auth

import com.bradezo.app.repository.LocalUser
import io.galvafen.http.b.c
import okhttp3.Request

class AuthHeaderInterceptor : c() {
  override fun a(builder: Request.Builder?): Request.Builder {
    // This throws on a null builder. The token is read again on every call.
    builder!!.addHeader("Authorization", LocalUser.get().userToken)
    return builder
  }
}
