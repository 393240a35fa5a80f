/*
 * Maps an HttpResponse to the exception to raise, returning null when the request succeeded.
 */
package com.bradezo.app.http.error

import io.galvafen.http.handler.ExceptionFactory
import io.galvafen.http.response.HttpResponse
import io.galvafen.http.transform.ResultTransformer
import io.galvafen.utils.exception.BaseException
import io.galvafen.utils.util.Strings

/**
 * [ResponseErrorParser]
 * 校验是否请求失败, 检验是否授权过期(401)
 *
 */
class ResponseErrorParser<T> : ResultTransformer<T>() {
  override fun createResponseError(response: HttpResponse<T>?): BaseException? {
    if (response == null) {
      return ExceptionFactory.createUnknownError()
    } else if (Strings.equals(response.status, "success")) {
      return null
    } else if (response.code == 401) {
      return ExceptionFactory.createUnAuthorizedError()
    } else if (Strings.isNotEmpty(response.message)) {
      return ExceptionFactory.createApiError(response.message, response.code)
    } else {
      return ExceptionFactory.createUnknownError()
    }
  }
}
