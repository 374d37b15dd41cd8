/*
 * An OkHttp interceptor that passes every call on unchanged. Unless level is NONE, it also writes
 * one log line before the call and one after it. The request body is copied into a scratch Buffer
 * for the first line. The response body is read through peekBody, so the caller still gets an
 * unread body.
 */
package com.ralrobex.tjt.http.interceptors;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs every request and response to logcat: at level BODY the line, the headers and the body.
 */
public final class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BODY }

    /**
     * Public and mutable, so logging can be switched on at runtime. NONE, the default, skips all
     * buffering and timing.
     */
    public Level level = Level.NONE;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        Buffer body = new Buffer();
        if (request.body() != null) {
            request.body().writeTo(body);
        }
        Log.d("OkHttp", "--> " + request.method() + ' ' + request.url() + '\n' + request.headers() + body.readUtf8());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // The elapsed time uses integer division, so 2,700,000 ns logs as 2 ms. peekBody with
        // Long.MAX_VALUE copies the whole body into memory a second time.
        Log.d("OkHttp", "<-- " + response.code() + ' ' + request.url() + " (" + (System.nanoTime() - start) / 1000000L
                + "ms)\n" + response.headers() + response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
