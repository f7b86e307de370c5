/*
 * Holds one shared Retrofit for the backend, built by init with an OkHttp client that adds the
 * app-key, app-id and token headers to every request; getRetrofit returns null until init has run.
 */
package net;

import android.content.Context;

import com.jiasheng.lofi.R;

import okhttp3.OkHttpClient;
import prefs.AppPrefs;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's Retrofit, set up once at launch. The base URL is the base_url setting.
 */
public class ApiClient {

    private static final ApiClient INSTANCE = new ApiClient();
    private Retrofit retrofit;

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, String appId) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("app-key", appKey)
                        .header("app-id", appId)
                        .header("token", AppPrefs.getToken())
                        .build()))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
