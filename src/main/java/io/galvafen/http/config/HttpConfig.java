/*
 * Collects the ApiStrategy, the error and unauthorized callbacks, and optional starting OkHttp and
 * Retrofit builders through the nested Builder. Http reads these once init has stored the config.
 * Each call to getOkHttpBuilder or getRetrofitBuilder passes the stored builder, which may be
 * null, to BuilderFactory. configureOkHttp lets the caller change the OkHttp builder while
 * configuring; repeated calls chain, each one working on the previous result.
 */
package io.galvafen.http.config;

import io.galvafen.http.core.builder.BuilderFactory;
import io.galvafen.http.error.exception.ApiException;
import io.galvafen.http.error.exception.NetWorkException;
import io.galvafen.http.error.exception.UnAuthorizedException;
import io.galvafen.utils.callback.common.Callback;
import io.galvafen.utils.callback.common.ParamCallback;
import io.reactivex.functions.Function;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Http config, provide getStrategy and customizable settings
 */
public class HttpConfig {
    protected Builder builder;
    /**
     * Instances can only come from Builder.build. Only a reference to the Builder is kept, so
     * later setter calls on it are seen here.
     */
    private HttpConfig(Builder builder) {
        this.builder = builder;
    }

    public Callback getErrorCallback() {
        return builder.errorCallback;
    }


    public ParamCallback<UnAuthorizedException> getUnAuthorizedCallback() {
        return builder.unAuthorizedCallback;
    }

    public ApiStrategy getStrategy() {
        return builder.strategy;
    }

    public OkHttpClient.Builder getOkHttpBuilder() {
        return BuilderFactory.createOkHttpBuilder(builder.okHttpBuilder);
    }

    public OkHttpClient buildOkHttpClient() {
        return getOkHttpBuilder().build();
    }

    public Retrofit.Builder getRetrofitBuilder() {
        return BuilderFactory.createRetrofitBuilder(builder.strategy, builder.retrofitBuilder);
    }

    public HttpConfig addInterceptor(Interceptor interceptor) {
        getOkHttpBuilder().interceptors().add(interceptor);
        return this;
    }


    public static class Builder {
        /**
         * Given only through the constructor; Http.init rejects a config whose strategy is null.
         */
        private ApiStrategy strategy;
        private Callback errorCallback;
        private ParamCallback<UnAuthorizedException> unAuthorizedCallback;
        private Retrofit.Builder retrofitBuilder;
        private OkHttpClient.Builder okHttpBuilder;

        public Builder(ApiStrategy strategy) {
            this.strategy = strategy;
        }


        public Builder setApiErrorCallback(ParamCallback<ApiException> apiErrorCallback) {
            // Callback is accepted but not stored
            return this;
        }

        public Builder setNetWorkErrorCallback(ParamCallback<NetWorkException> netWorkErrorCallback) {
            // Callback is accepted but not stored
            return this;
        }

        public Builder setErrorCallback(Callback errorCallback) {
            this.errorCallback = errorCallback;
            return this;
        }

        public Builder setUnAuthorizedCallback(ParamCallback<UnAuthorizedException> unAuthorizedCallback) {
            this.unAuthorizedCallback = unAuthorizedCallback;
            return this;
        }

        /**
         * Applies the given function to the current OkHttp builder and keeps the result
         */
        public Builder configureOkHttp(Function<OkHttpClient.Builder, OkHttpClient.Builder> okHttpBuilder) {
            // If the function throws, the previous okHttpBuilder is kept and the exception is
            // rethrown to the caller, unchecked.
            try {
                // On the first call the stored builder is null, and it is passed through
                // BuilderFactory before the function sees it. The function's return value then
                // replaces the stored builder, so a second call receives what the first one
                // returned.
                this.okHttpBuilder = okHttpBuilder.apply(BuilderFactory.createOkHttpBuilder(this.okHttpBuilder));
            } catch (RuntimeException e) {
                // Runtime exceptions are rethrown as they are, so they are not wrapped twice.
                throw e;
            } catch (Exception e) {
                // RxJava's Function.apply declares a checked Exception; wrapping it lets this
                // method be called with no throws clause.
                throw new RuntimeException(e);
            }
            return this;
        }

        public HttpConfig build() {
            return new HttpConfig(this);
        }

    }
}
