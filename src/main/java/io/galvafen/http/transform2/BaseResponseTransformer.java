/*
 * Limits BaseHttpTransformer to HttpResponse inputs and leaves error detection to
 * createResponseError. A null return from it means no error, so extractData runs.
 */
package io.galvafen.http.transform2;

import io.galvafen.http.response.HttpResponse;
import io.galvafen.utils.exception.BaseException;
import io.reactivex.functions.Function;

public abstract class BaseResponseTransformer<B extends HttpResponse, R> extends BaseHttpTransformer<B, R> {

    @Override
    protected Function<B, ? extends BaseException> createErrorProvider() {
        return httpResponse -> createResponseError(httpResponse);
    }

    protected abstract BaseException createResponseError(B httpResponse);
}
