package com.zallavan.moviewall.networking;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Built once in the static initializer and shared by every getRetrofit caller.
 */
public final class RetrofitClient {
    private static final Retrofit retrofit;

    static {
        // The setting wallapi.url points the app at another server, such as the stand-in in stubs/.
        retrofit = new Retrofit.Builder().baseUrl(System.getProperty("wallapi.url", "https://api.wallpapers.example/WallApi/")).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(CoroutineCallAdapterFactory.create()).build();
    }

    public static final Retrofit getRetrofit() {
        return retrofit;
    }
}
