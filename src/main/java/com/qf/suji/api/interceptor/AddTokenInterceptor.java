/*
 * OkHttp interceptor that adds the stored access token as the accessToken header.
 */
package com.qf.suji.api.interceptor;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored ACCESS_TOKEN with every request that does not carry one already.
 */
public class AddTokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = MMKV.defaultMMKV().decodeString("ACCESS_TOKEN");
        // The token is read on every request, so a renewed token applies to the next one; with no
        // stored token, the request goes out unchanged.
        if (token != null && request.header("accessToken") == null) {
            request = request.newBuilder().header("accessToken", token).build();
        }
        return chain.proceed(request);
    }
}
