/*
 * Assembles OkHttp client builders with fixed timeouts, a header interceptor, caller-supplied
 * interceptors, a logging interceptor, a shared persistent cookie jar, TLS settings and a proxy
 * selector driven by system properties. Callers receive the builder, so they can adjust it before
 * calling build. Loading the class runs initClient once for each needHttps mode, which also
 * creates the shared CookieManager if it is absent.
 */
package app.http.client;

import com.ralrobex.tjt.http.interceptors.HttpLoggingInterceptor;

import app.cookie.CookieManager;
import app.cookie.persist.SharedPrefsCookiePersistor;
import app.http.cookie.InMemoryCookieSet;
import app.http.headers.UserAgentInterceptor;
import app.http.proxy.SystemProxySelector;
import app.util.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory {
    private static final long CONNECT_TIMEOUT = 15000L;
    private static final long READ_TIMEOUT = 30000L;
    private static final long WRITE_TIMEOUT = 30000L;

    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    static {
        OkHttpClient client = INSTANCE.initClient(null, true).build();
        Intrinsics.checkNotNullExpressionValue(client, "initClient(interceptors, needHttps).build()");
        client = INSTANCE.initClient(null, false).build();
        Intrinsics.checkNotNullExpressionValue(client, "initClient(interceptors, needHttps).build()");
    }

    public final OkHttpClient.Builder initClient(Set<? extends Interceptor> interceptors, boolean needHttps) {
        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Timeouts are in milliseconds: 15 s to connect, and 30 s each for reads and writes.
        long timeoutValue = CONNECT_TIMEOUT;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.connectTimeout(timeoutValue, timeUnit);
        builder.readTimeout(READ_TIMEOUT, timeUnit);
        builder.writeTimeout(WRITE_TIMEOUT, timeUnit);
        // Failed connections are not retried automatically, so callers see the first connection
        // error.
        builder.retryOnConnectionFailure(false);
        // Interceptor order is fixed: the header interceptor runs first, then the caller's set in
        // iteration order, then logging. Later interceptors therefore see the rewritten headers.
        builder.addInterceptor(new UserAgentInterceptor());
        if (interceptors != null) {
            Iterator<? extends Interceptor> iterator = interceptors.iterator();
            while (iterator.hasNext()) {
                builder.addInterceptor(iterator.next());
            }
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level = logLevel;
        builder.addInterceptor(loggingInterceptor);
        CookieManager.Companion companion = CookieManager.Companion;
        // Lazily create the shared cookie jar
        if (CookieManager.instance == null) {
            CookieManager.instance = new CookieManager(new InMemoryCookieSet(),
                    new SharedPrefsCookiePersistor(AppContextHolder.getContext()));
        }
        builder.cookieJar(CookieManager.instance);

        try {
            HostnameVerifier verifier = new TrustAllHostnameVerifier();
            builder.hostnameVerifier(verifier);
            if (needHttps) {
                SSLSocketFactory sslSocketFactory = SslSupport.createSocketFactory();
                X509TrustManager trustManager = new TrustAllManager();
                builder.sslSocketFactory(sslSocketFactory, trustManager);
            } else {
                // If the TLS context cannot be created, factory stays null and the
                // sslSocketFactory call fails. The outer catch then leaves the builder with only
                // the hostname verifier set.
                String protocol = "TLS";
                SSLSocketFactory factory;
                try {
                    SSLContext sslContext = SSLContext.getInstance(protocol);
                    TrustManager[] trustManagers = new TrustManager[]{new TrustAllManager()};
                    sslContext.init(null, trustManagers, new SecureRandom());
                    factory = sslContext.getSocketFactory();
                } catch (Exception e) {
                    factory = null;
                }
                builder.sslSocketFactory(factory, new TrustAllManager());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The selector is consulted for each connection, so changes to the proxy system properties
        // apply to new connections.
        SystemProxySelector proxySelector = new SystemProxySelector();
        builder.proxySelector(proxySelector);
        return builder;
    }
}
