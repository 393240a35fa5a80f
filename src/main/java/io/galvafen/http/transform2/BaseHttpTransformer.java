/*
 * RxJava transformer that turns raw responses B into data R. Each item first moves to the Android
 * main thread. It then passes through every pre-callback and the subclass's error provider. A
 * non-null error ends the stream with that error; otherwise the value from extractData is emitted,
 * and a null value emits nothing. Any error on the way runs ErrorHandler.handleError, and the
 * subscriber still receives onError afterwards.
 */
package io.galvafen.http.transform2;

import io.galvafen.http.handler.ErrorHandler;
import io.galvafen.utils.callback.common.ParamCallback;
import io.galvafen.utils.exception.BaseException;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHttpTransformer<B, R> implements ObservableTransformer<B, R> {
    /**
     * The list is public and can be changed. The callbacks run in list order for each response
     * before the error check, and one that throws ends the stream with its exception.
     */
    public List<ParamCallback<B>> preCallbacks = new ArrayList<>();

    @Override
    public ObservableSource<R> apply(Observable<B> upstream) {
        // observeOn comes first, so the mapper, the callbacks and handleError, which shows toasts,
        // all run on the main thread.
        return upstream
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(createMapper())
                .doOnError(createErrorConsumer());
    }


    protected Consumer<Throwable> createErrorConsumer() {
        return throwable -> ErrorHandler.handleError(throwable);
    }

    protected Function<B, ObservableSource<R>> createMapper() {
        return baseHttpResponse -> {
            BaseException error = checkBusinessError(baseHttpResponse);
            if (error != null) {
                return Observable.error(error);
            }
            R data = extractData(baseHttpResponse);
            // 数据为空时返回empty，避免Observable.just(null)抛出NullPointerException
            return data == null ? Observable.empty() : Observable.just(data);
        };
    }

    // -------- Error process

    protected BaseException checkBusinessError(B baseHttpResponse) throws Exception {
        // Api error
        return findError(baseHttpResponse);
    }

    protected <T extends Throwable> T findError(B baseHttpResponse) throws Exception {
        for (ParamCallback<B> preCallback : preCallbacks) {
            preCallback.call(baseHttpResponse);
        }
        // The cast is unchecked. When called from checkBusinessError, T is BaseException, so a
        // provider that returns some other Throwable causes a ClassCastException inside flatMap.
        return (T) createErrorProvider().apply(baseHttpResponse);
    }

    protected abstract Function<B, ? extends Throwable> createErrorProvider();

    protected abstract R extractData(B baseHttpResponse);

}
