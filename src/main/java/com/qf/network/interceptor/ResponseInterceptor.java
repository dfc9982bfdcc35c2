/*
 * Times each OkHttp call around the rest of the chain, logs the elapsed milliseconds under a debug
 * tag, and returns the response unchanged.
 */
package com.qf.network.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {
    private static final String TAG = "------qf";

    @Override
    public Response intercept(Chain chain) throws IOException {
        //记录请求耗时
        long startTime = System.currentTimeMillis();
        Response proceed = chain.proceed(chain.request());
        // Elapsed time covers every later interceptor plus the network round trip; if proceed
        // throws, nothing is logged.
        long requestTime = System.currentTimeMillis() - startTime;
        Log.d(TAG,"requestTime="+requestTime);
        return proceed;
    }
}
