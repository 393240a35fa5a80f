package com.bradezo.app.http.error

import io.galvafen.http.response.HttpResponse
import io.galvafen.utils.exception.BaseException
import io.galvafen.utils.util.p

/**
 * [ResponseErrorParser]
 * 校验是否请求失败, 检验是否授权过期(401)
 *
 */
class ResponseErrorParser<T> : io.galvafen.http.f.a<T>() {
  /**
   * A 401 is checked before the message, so an expired-authorization response never surfaces its
   * server message. A null response falls back to the same error as a failure with no message.
   */
  override fun a(response: HttpResponse<T>?): BaseException? {
    if (response == null) {
      return io.galvafen.http.e.a.b()
    } else if (p.a(response.status, "success")) {
      return null
    } else if (response.code == 401) {
      return io.galvafen.http.e.a.a()
    } else if (p.b(response.message)) {
      return io.galvafen.http.e.a.a(response.message, response.code)
    } else {
      return io.galvafen.http.e.a.b()
    }
  }
}
