/*
 * Static entry point that must be set up once through init before any other call here. init stores
 * the HttpConfig and its ApiStrategy and rejects a missing strategy or an empty base URL.
 * createService then asks the config for a client and a Retrofit builder, gives them the resolved
 * base URL, and builds the service. If init has not run, getConfig returns null and getClient or
 * getRetrofitBuilder throws NullPointerException.
 */
package io.galvafen.http.config;

import io.galvafen.utils.util.Strings;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Retrofit and okHttpClient init
 */
public final class Http {

    private static HttpConfig config;
    private static ApiStrategy strategy;



    /**
     * 初始化Retrofit配置，可自定义传入retrofitConfig或okHttpConfig
     *
     * @param config 在此类可实现初始化等操作
     */
    public static void init(HttpConfig config) {
        // The config is stored before checkStrategy runs, so when validation throws, both static
        // fields still hold the rejected values.
        Http.config = config;
        strategy = config.getStrategy();
        checkStrategy();
    }

    /**
     * 实现HttpConfig的了类才能返回构建Http的HttpConfig
     */
    public static <S extends HttpConfig> S getConfig() {
        // The cast is unchecked: asking for an S that the stored config is not fails with
        // ClassCastException where the caller assigns the result.
        return (S) config;
    }

    /**
     * 获取请求策略，BASE_URL等api请求需要的信息
     *
     * @return API 请求需要被配置的信息
     */
    public static ApiStrategy getStrategy() {
        return strategy;
    }

    public static OkHttpClient getClient() {
        // Nothing is cached here; each call runs buildOkHttpClient again.
        return getConfig().buildOkHttpClient();
    }


    public static Retrofit.Builder getRetrofitBuilder() {
        return getConfig().getRetrofitBuilder();
    }

    /**
     * 验证ApiStrategy 的baseURL是否为空
     */
    protected static void checkStrategy() {
        if (strategy == null) {
            throw new IllegalArgumentException("Illegal apiStrategy == null");
        }
        // The empty-URL case is caught here, during init, rather than on the first request.
        if (Strings.isEmpty(new String[]{strategy.getBaseUrl()})) {
            throw new IllegalArgumentException("Illegal baseURL: url == null");
        }
    }



    /**
     * 为Retrofit设置baseUrl，为空时使用ApiStrategy的baseUrl
     *
     * @param baseUrl 可传入"" or baseUrl(需要符合retrofit的要求)
     */
    private static String resolveBaseUrl(String baseUrl) {
        // A null or empty argument falls back to the strategy's URL; for example
        // createService(Api.class, "") uses getStrategy().getBaseUrl().
        if (Strings.isNotEmpty(baseUrl)) {
            return baseUrl;
        }
        return getStrategy().getBaseUrl();
    }

    /**
     * 返回一个service实例（可自定义configuration && baseUrl）
     * @param serviceClass 你的api service
     * @param baseUrl 需要的BaseUrl(需要符合retrofit的要求)
     * @param <S> 自定义Service
     * @return 返回service Instance
     */
    public static <S> S createService(Class<S> serviceClass, String baseUrl) {
        return createServiceWith(getClient(), getRetrofitBuilder(), serviceClass, baseUrl);
    }
    public static <S> S createServiceWith(OkHttpClient client, Retrofit.Builder retrofitBuilder, Class<S> serviceClass, String baseUrl) {
        // These calls change the Retrofit.Builder that was passed in, so reusing one builder
        // across calls overwrites the base URL and client set earlier.
        retrofitBuilder.baseUrl(resolveBaseUrl(baseUrl));
        retrofitBuilder.client(client);
        Retrofit restAdapter = retrofitBuilder.build();
        return restAdapter.create(serviceClass);
    }

}
