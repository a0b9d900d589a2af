package com.telnovik.spoc.modle.http;

import com.telnovik.spoc.modle.api.ApiServer;
import com.telnovik.spoc.modle.dao.LoginTokenDao;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the backend. The backend's address is the setting spoc.server
 * (a system property; by default this machine), and the stored login token goes with each request.
 */
public class NetWorkFactory {

    private static final String DEFAULT_SERVER = "http://127.0.0.1:8090/";
    private static NetWorkFactory instance;
    private final Retrofit retrofit;

    private NetWorkFactory() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String token = LoginTokenDao.getToken();
                    if (token != null) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(request.build());
                })
                .addInterceptor(logging)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(getServerUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static synchronized NetWorkFactory getInstace() {
        if (instance == null) {
            instance = new NetWorkFactory();
        }
        return instance;
    }

    /**
     * The address of the backend, ending with a slash. The chat and upload hosts that the code
     * names are served there too.
     */
    public static String getServerUrl() {
        String url = System.getProperty("spoc.server", DEFAULT_SERVER);
        return url.endsWith("/") ? url : url + "/";
    }

    public ApiServer create() {
        return create(ApiServer.class);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
