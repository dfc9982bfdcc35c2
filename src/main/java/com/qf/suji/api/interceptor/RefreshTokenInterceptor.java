/*
 * Detects an expired access token from the reply body rather than the HTTP status, renews both
 * tokens one thread at a time and replays the request. Callers see either the replayed reply or,
 * when renewal fails, the original one.
 */
package com.qf.suji.api.interceptor;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When the server answers code 401 (access token expired), renews the tokens with the stored
 * REFRESH_TOKEN through Api.refreshToken and sends the request once more.
 */
public class RefreshTokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The token this request goes out with, kept so renewTokens can tell whether another
        // thread has already renewed.
        String usedToken = request.header("accessToken") != null
                ? request.header("accessToken") : MMKV.defaultMMKV().decodeString("ACCESS_TOKEN");
        Response response = chain.proceed(request);
        // The renewal call is passed through untouched, so its own 401 never starts another
        // renewal.
        if (request.url().encodedPath().endsWith("/refresh/token") || !isTokenExpired(response)) {
            return response;
        }
        if (renewTokens(usedToken)) {
            // OkHttp refuses a second proceed while the previous response is still open.
            response.close();
            // The stale header is dropped; AddTokenInterceptor sends the new token.
            return chain.proceed(request.newBuilder().removeHeader("accessToken").build());
        }
        return response;
    }

    private boolean isTokenExpired(Response response) {
        try {
            // peekBody copies up to 64 KiB without consuming the body, so the caller can still
            // read it; a longer or non-JSON body fails to parse and counts as not expired.
            String body = response.peekBody(64 * 1024).string();
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            return json.has("code") && json.get("code").getAsInt() == 401;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Static and synchronized, so concurrent 401s renew one at a time, and the later ones take the
     * early return.
     */
    private static synchronized boolean renewTokens(String usedToken) {
        MMKV mmkv = MMKV.defaultMMKV();
        String accessToken = mmkv.decodeString("ACCESS_TOKEN");
        if (accessToken != null && !accessToken.equals(usedToken)) {
            // Another request renewed them meanwhile.
            return true;
        }
        String refreshToken = mmkv.decodeString("REFRESH_TOKEN");
        if (refreshToken == null) {
            return false;
        }
        try {
            String body = NetWorkApiUtils.getService(Api.class).refreshToken(refreshToken).blockingFirst();
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            // Any code other than 200 counts as failure, and the caller then returns the original
            // reply.
            if (json.get("code").getAsInt() != 200) {
                return false;
            }
            JsonObject data = json.getAsJsonObject("data");
            mmkv.encode("ACCESS_TOKEN", data.get("accessToken").getAsString());
            mmkv.encode("REFRESH_TOKEN", data.get("refreshToken").getAsString());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
