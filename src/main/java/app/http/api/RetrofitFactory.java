/*
 * Builds a Retrofit proxy for a service interface, with the base URL overridable through a system
 * property. It assembles an OkHttp client carrying a ParamsInterceptor, a Jackson converter that
 * tolerates unknown JSON fields, and a scalars converter.
 */
package app.http.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrobex.tjt.http.retrofit.ParamsInterceptor;

import app.http.client.OkHttpClientFactory;

import java.util.HashSet;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/*
 * 创建Retrofit Service的工厂类
 */
public final class RetrofitFactory {

    /**
     * 系统属性 tjt.api.base 设置时替换 baseUrl
     */
    public static <T> T create(Class<T> serviceClass, String baseUrl) {
        String apiBase = System.getProperty("tjt.api.base", "");
        // The empty default means an unset or empty property keeps the caller's baseUrl.
        if (!apiBase.isEmpty()) {
            baseUrl = apiBase;
        }
        HashSet interceptors = new HashSet();
        interceptors.add(new ParamsInterceptor());
        ObjectMapper mapper = new ObjectMapper(null, null, null);
        // Disabling FAIL_ON_UNKNOWN_PROPERTIES makes Jackson ignore response fields that the
        // target class lacks.
        mapper = mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        final OkHttpClient.Builder okHttpBuilder = OkHttpClientFactory.INSTANCE.initClient(interceptors, true);
        // Retrofit consults converter factories in the order they were added, so Jackson is tried
        // before the scalars converter.
        Retrofit retrofit = (new retrofit2.Retrofit.Builder()).client(okHttpBuilder.build())
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
        // Every call builds a new client and Retrofit.
        return retrofit.create(serviceClass);
    }
}
