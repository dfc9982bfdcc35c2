/*
 * Maps a request failure to a ResponseThrowable that carries a user-facing message and keeps the
 * original error as its cause.
 */
package com.qf.network.errorhandler;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request's error into one whose message can be shown to the user.
 */
public class ExceptionHandler {

    public static Throwable handleException(Throwable e) {
        String message;
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // Status 401 gives the re-login message; any other status gives the generic message
            // with the code, so 500 yields 网络错误(500).
            message = code == 401 ? "登录已失效，请重新登录" : "网络错误(" + code + ")";
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            message = "数据解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            message = "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            message = "网络连接超时";
        } else if (e instanceof IOException) {
            message = "网络错误";
        } else {
            message = e.getMessage() == null ? "未知错误" : e.getMessage();
        }
        return new ResponseThrowable(message, e);
    }

    public static class ResponseThrowable extends Exception {
        public ResponseThrowable(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
