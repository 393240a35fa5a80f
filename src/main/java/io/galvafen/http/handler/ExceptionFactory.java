/*
 * Builds BaseException objects for the HTTP layer. Unknown and unauthorized errors get localized
 * text from string resources and the fixed codes 50001 and 401. Server errors keep the code they
 * were given.
 */
package io.galvafen.http.handler;

import io.galvafen.http.R;
import io.galvafen.http.error.exception.ApiErrorException;
import io.galvafen.http.error.exception.UnAuthorizedException;
import io.galvafen.utils.exception.BaseException;
import io.galvafen.utils.helper.ResHelper;
import io.galvafen.utils.util.Strings;

/**
 * java异常处理工厂类
 *
 */

public class ExceptionFactory {

    /**
     * 服务器返回的异常
     *
     * @param message message
     * @param code    服务器的错误码
     * @return ApiErrorException
     */
    public static BaseException createApiError(String message, int code) {
        return new ApiErrorException(message, code);
    }

    /**
     * java异常
     *
     * @return BaseException
     */
    public static BaseException createUnknownError() {
        return new BaseException(ResHelper.getString(R.string.str_http_unknown_error), 50001);
    }

    /**
     * 服务器返回的异常,由于权限验证失败，需要重新登录
     *
     * @return UnAuthorizedException
     */
    public static BaseException createUnAuthorizedError() {
        return new UnAuthorizedException(ResHelper.getString(R.string.str_http_token_failure), 401);
    }


    public static BaseException createErrorFromResponse(int code, String message) {
        // When Strings.isEmpty reports the message empty, the unknown-error text is used and the
        // code is kept; for example (500, "") becomes an ApiErrorException with that text and code
        // 500.
        return createApiError(Strings.isEmpty(new String[]{message}) ? ResHelper.getString(R.string.str_http_unknown_error) : message, code);
    }
}
