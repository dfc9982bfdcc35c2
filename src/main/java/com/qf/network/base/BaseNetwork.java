/*
 * Builds Retrofit clients for a subclass's endpoints and supplies the Rx pipeline around their
 * calls. getRetrofit caches one Retrofit per base URL and service across all instances, each
 * backed by that instance's lazily built OkHttpClient. applySchedulers runs the call on an IO
 * thread, delivers on the main thread, checks each reply with the subclass's app error handler and
 * hands failures to HttpErrorHandler.
 */
package com.qf.network.base;

import com.qf.network.environment.IEnvironment;
import com.qf.network.errorhandler.HttpErrorHandler;
import com.qf.network.interceptor.ResponseInterceptor;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit与OkHttp的公共配置；子类给出地址、拦截器和业务错误处理。
 */
public abstract class BaseNetwork implements IEnvironment {

    private static INetworkRequiredInfo iNetworkRequiredInfo;
    /**
     * Static, so every subclass shares it: the Retrofit cached for a key keeps the client of
     * whichever instance built it first.
     */
    private static final HashMap<String, Retrofit> retrofitHashMap = new HashMap<>();
    private OkHttpClient mOkHttpClient;

    public static void init(INetworkRequiredInfo networkRequiredInfo) {
        iNetworkRequiredInfo = networkRequiredInfo;
    }

    public Retrofit getRetrofit(Class service) {
        return getRetrofit(service, getFormal());
    }

    public Retrofit getRetrofit(Class service, String baseUrl) {
        // The key is the base URL text followed by the service's fully qualified class name.
        String key = baseUrl + service.getName();
        synchronized (retrofitHashMap) {
            Retrofit retrofit = retrofitHashMap.get(key);
            if (retrofit == null) {
                // Retrofit rejects a base URL whose path does not end in '/'. Converters are tried
                // in order and Gson accepts any type, so Scalars must stay first for String
                // replies to arrive as text.
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(getOkHttpClient())
                        // String replies come as the raw body text
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        // 异步执行，未指定subscribeOn的调用也不会在主线程访问网络
                        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                        .build();
                retrofitHashMap.put(key, retrofit);
            }
            return retrofit;
        }
    }

    /**
     * Built once per instance; synchronized so that concurrent first calls share one client.
     */
    private synchronized OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS);
            List<Interceptor> interceptors = getInterceptor();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            // Added last, so it runs innermost: it sees requests after the subclass interceptors
            // have changed them, and responses before those interceptors do.
            builder.addInterceptor(new ResponseInterceptor());
            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }

    public <T> ObservableTransformer<T, T> applySchedulers() {
        // The app error check runs after observeOn, so it runs on the main thread, and any
        // exception it throws also goes to HttpErrorHandler.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(BaseNetwork.this.<T>getAppErrorHandler())
                .onErrorResumeNext(new HttpErrorHandler<T>());
    }

    /**
     * Subscribes the given observer itself; callers add no subscribe after compose.
     */
    public <T> ObservableTransformer<T, T> applySchedulers(final Observer<T> observer) {
        return upstream -> {
            Observable<T> observable = upstream.compose(BaseNetwork.this.<T>applySchedulers());
            // Subscribing here starts the request as soon as compose runs; subscribing to the
            // returned observable again sends the request a second time.
            observable.subscribe(observer);
            return observable;
        };
    }

    protected abstract List<Interceptor> getInterceptor();

    protected abstract <T> Function<T, T> getAppErrorHandler();
}
