/* Stand-in for stetho-okhttp3's StethoInterceptor, which is not served: there is no Stetho inspector here,
 * so it passes every request on unchanged. */
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
