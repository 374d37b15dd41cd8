/*
 * Rewrites every outgoing request to carry a fixed User-Agent and a Connection: close header
 * before passing it down the chain.
 */
package app.http.headers;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request originalRequest = chain.request();

        try {
            // header() replaces any existing value with the same name. Connection: close keeps the
            // connection from being reused after the response.
            Request modifiedRequest = originalRequest.newBuilder()
                    .header("User-Agent", "exampleapp/1.1 Android")
                    .header("Connection", "close")
                    .build();
            originalRequest = modifiedRequest;
        } catch (Exception e) {
            e.printStackTrace();
        }

        Response response = chain.proceed(originalRequest);
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
