/*
 * Hands out Retrofit service objects through one lazily created shared instance. It asks the
 * inherited getRetrofit for the Retrofit of a service class, optionally with its own base URL, and
 * calls create on it. The test and formal base URLs are both Config.url, getInterceptor returns
 * the refresh-token interceptor followed by the add-token interceptor, and the app error handler
 * returns each value unchanged.
 */
package com.qf.suji.api;

import com.qf.common.Config;
import com.qf.network.base.BaseNetwork;
import com.qf.suji.api.interceptor.AddTokenInterceptor;
import com.qf.suji.api.interceptor.RefreshTokenInterceptor;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class NetWorkApiUtils extends BaseNetwork {

    private static volatile NetWorkApiUtils sInstance = null;

    /**
     * The volatile field publishes a fully built instance, and the inner check stops two threads
     * that both passed the outer check from each constructing one.
     */
    public static NetWorkApiUtils getInstance() {
        if (sInstance == null) {
            synchronized (NetWorkApiUtils.class) {
                if (sInstance == null) {
                    sInstance = new NetWorkApiUtils();
                }
            }
        }
        return sInstance;
    }

    public static <T> T getService(Class<T> tClass) {
        return getInstance().getRetrofit(tClass).create(tClass);
    }

    public static <T> T getService(Class<T> tClass, String baseUrl) {
        return getInstance().getRetrofit(tClass,baseUrl).create(tClass);
    }

    @Override
    public String getTest() {
        return Config.url;  //正式
    }

    @Override
    public String getFormal() {
        return Config.url;  //正式
    }

    @Override
    protected List<Interceptor> getInterceptor() {
        //添加头
        List<Interceptor> list = new ArrayList<>();
        list.add(new RefreshTokenInterceptor());
        list.add(new AddTokenInterceptor());
        return list;
    }

    @Override
    protected <T> Function<T, T> getAppErrorHandler() {
        return new Function<T, T>() {
            @Override
            public T apply(T t) {
                return t;
            }
        };
    }
}
