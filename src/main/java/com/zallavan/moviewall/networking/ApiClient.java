/*
 * The API object is built during class initialisation, so an exception from RetrofitClient at that
 * point surfaces as ExceptionInInitializerError on first use.
 */
package com.zallavan.moviewall.networking;

/**
 * Hands out the one WallpaperApi made by RetrofitClient's Retrofit.
 */
public final class ApiClient {
    private static final WallpaperApi api = RetrofitClient.getRetrofit().create(WallpaperApi.class);

    public static WallpaperApi getInstance() {
        return api;
    }
}
