/*
 * Supplies the OkHttp and Retrofit builders the HTTP setup starts from, making defaults only when
 * the caller passes null.
 */
package io.galvafen.http.core.builder;

import io.galvafen.http.config.ApiStrategy;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Default OkHttp and Retrofit builders; a builder already given is returned as it is.
 */
public final class BuilderFactory {
    /**
     * Static helpers only; the private constructor blocks instances.
     */
    private BuilderFactory() {
    }

    public static OkHttpClient.Builder createOkHttpBuilder(OkHttpClient.Builder builder) {
        return builder != null ? builder : new OkHttpClient.Builder();
    }

    public static Retrofit.Builder createRetrofitBuilder(ApiStrategy strategy, Retrofit.Builder builder) {
        if (builder != null) {
            return builder;
        }
        // The default takes its base URL from the strategy, parses bodies with Gson and lets
        // service methods return RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(strategy.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }
}
