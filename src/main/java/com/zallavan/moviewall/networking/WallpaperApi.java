/*
 * Declares the server endpoints for Retrofit: three GET lists returned as coroutine Deferred
 * values, and a form-encoded POST that votes for a wallpaper URL on behalf of a package name.
 */
package com.zallavan.moviewall.networking;

import java.util.List;

import kotlinx.coroutines.Deferred;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import com.zallavan.moviewall.models.MoreAppItem;

public interface WallpaperApi {

    @GET("json.php/?name=YOUR_APP_ID")
    Deferred<List<Wallpaper_ModelItem>> getWallpapers();

    @GET("json.php/?name=YOUR_APP_ID&order=vote")
    Deferred<List<Wallpaper_ModelItem>> getTopWallpapers();

    @GET("layouts/moreApps/getdata.php?pacakgeName=com.zallavan.IslamicWall")
    Deferred<List<MoreAppItem>> getMoreApps();

    /**
     * Returns a plain Call, which must be enqueued or executed by the caller before the vote is
     * sent.
     */
    @POST("votingsys.php")
    @FormUrlEncoded
    retrofit2.Call<Object> voteWallpaper(@retrofit2.http.Field("pack") String packageName, @retrofit2.http.Field("url") String url);

}
