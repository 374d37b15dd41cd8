package app.http.headers;

import h.g.b.g_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        g_2.e(chain, "chain");
        Request originalRequest = chain.request();

        try {
            Request modifiedRequest = originalRequest.newBuilder()
                    .header("User-Agent", "exampleapp/1.1 Android")
                    .header("Connection", "close")
                    .build();
            originalRequest = modifiedRequest;
        } catch (Exception e) {
            e.printStackTrace();
        }

        Response response = chain.proceed(originalRequest);
        g_2.d(response, "chain.proceed(request)");
        return response;
    }
}
