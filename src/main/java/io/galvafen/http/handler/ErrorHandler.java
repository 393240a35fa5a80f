/*
 * Shows a toast for a failed request, then runs the global error callback taken from Http's
 * config. handleError picks the message by case: a fixed network-error string for the three
 * network exception types, the exception's own message for unauthorized errors (after the
 * configured unauthorized callback runs), or the cause's message for anything else. Http.init must
 * have run, because the config is read on every call.
 */
package io.galvafen.http.handler;

import io.galvafen.http.R;
import io.galvafen.http.config.Http;
import io.galvafen.http.error.exception.UnAuthorizedException;
import io.galvafen.utils.callback.common.Callback;
import io.galvafen.utils.callback.common.ParamCallback;
import io.galvafen.utils.exception.BaseException;
import io.galvafen.utils.helper.ResHelper;
import io.galvafen.utils.helper.ToastHelper;
import io.galvafen.utils.util.Strings;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

/**
 * 异常处理类，以Toast为例，也可换成snackBar等方式展示
 *
 */

public class ErrorHandler {

    /**
     * 统一展示异常信息
     *
     * @param throwable    throwable
     * @param errorMessage errorMessage
     */
    protected static void showError(Throwable throwable, String errorMessage) {
        // A message passed in wins. Otherwise the throwable's own message is used in both
        // branches, and + "" turns a null message into the text "null".
        if (Strings.isNotEmpty(errorMessage)) {
            ToastHelper.showMessage(errorMessage);
        } else if (throwable instanceof BaseException) {
            ToastHelper.showMessage(throwable.getMessage() + "");
        } else {
            ToastHelper.showMessage(throwable.getMessage() + "");
        }
    }

    /**
     * 判断是否是网络异常
     *
     * @return true or false
     */
    public static boolean isNetworkError(Throwable throwable) {
        // Only the top-level type is checked, so one of these wrapped as the cause of another
        // exception, or some other IOException, is not treated as a network error.
        return (throwable instanceof UnknownHostException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof SSLHandshakeException);
    }

    /**
     * Returns true for any UnAuthorizedException even when no callback is set. An exception thrown
     * by the callback is printed and swallowed, so the toast and the error callback still run.
     */
    public static boolean handleUnAuthorized(Throwable throwable) {
        if (!(throwable instanceof UnAuthorizedException)) return false;
        ParamCallback<UnAuthorizedException> unAuthorizedCallback = Http.getConfig().getUnAuthorizedCallback();
        if (unAuthorizedCallback != null) {
            try {
                unAuthorizedCallback.call((UnAuthorizedException) throwable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 控制异常
     *
     * @param throwable 异常
     */
    public static void handleError(Throwable throwable) {
        // A null throwable is shown as the unknown-error exception from ExceptionFactory.
        if (throwable == null) { //无异常
            showError(ExceptionFactory.createUnknownError(), "");
        } else if (isNetworkError(throwable)) {
            showError(throwable, ResHelper.getString(R.string.str_http_network_error));
        } else if (handleUnAuthorized(throwable)) {
            showError(throwable, "");
        } else { //Api Error，异常信息在throwable
            showError(throwable, getErrorMessage(throwable));
        }
        // The error callback runs after the toast in every branch, including the unauthorized one.
        Callback errorCallback = Http.getConfig().getErrorCallback();
        if (errorCallback != null) {
            errorCallback.call();
        }
    }

    /**
     * 获取异常信息
     *
     * @return erroMessage
     */
    protected static String getErrorMessage(Throwable throwable) {
        // Without a cause, the throwable's own message is used. With a cause that has a message,
        // the cause's message is used, for example a wrapper around an ApiErrorException shows the
        // API text. A cause with no message falls back to the throwable's message, which may be
        // null, and showError then prints that message plus "".
        if (throwable.getCause() == null) {
            return throwable.getMessage() + "";
        }
        //这里主要是获取业务异常
        if ((throwable.getCause().getMessage() != null)) {
            return throwable.getCause().getMessage();
        }
        return throwable.getMessage();
    }
}
