/*
 * Downloads wallpaper, top-wallpaper and more-app lists from the API and stores them in the local
 * database. It also serves the stored rows back as LiveData lists of Wallpaper_ModelItem or
 * MoreAppItem. refreshWallpapers is the only writer, and the LiveData fields only read DAO
 * queries, so observers see new rows after a refresh inserts them. Nested mapper objects turn the
 * stored entities into the model items the screens observe.
 */
package com.zallavan.moviewall.repository

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.zallavan.moviewall.models.FavLinkModel
import com.zallavan.moviewall.models.MoreAppItem
import com.zallavan.moviewall.models.WallpaperEntity
import com.zallavan.moviewall.database.DatabaseWallpaper
import com.zallavan.moviewall.networking.ApiClient
import com.zallavan.moviewall.networking.Wallpaper_ModelItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepositoryWallpaper(private val database: DatabaseWallpaper) {

    /**
     * Runs three fetch-and-store steps in order on the IO dispatcher. Each await suspends until
     * its response arrives. An exception from any step ends the refresh, keeping rows already
     * inserted and skipping the later steps.
     */
    suspend fun refreshWallpapers() {
        withContext(Dispatchers.IO) {

            val wallpaperItems = ApiClient.getInstance().getWallpapers().await()
            Log.d("123as123", "Resutl :  \t\t  :  $wallpaperItems")
            // A null imageURL in any item throws NullPointerException while mapping, before this
            // response's rows are inserted.
            database.favLinkDao().insertFavLinks(wallpaperItems.map {
                FavLinkModel(it.imageURL!!)
            })


            val topWallpaperItems = ApiClient.getInstance().getTopWallpapers().await()
            database.wallpaperDao().insertWallpapers(topWallpaperItems.map { WallpaperEntity(it.imageURL!!) })



            val moreAppItems = ApiClient.getInstance().getMoreApps().await()
            database.moreAppDao().insertMoreApps(moreAppItems)

        }




    }

    /**
     * Top wallpapers from the wallpaper table, remapped on every change with favourite always
     * false.
     */
    val cachedWallpapers:LiveData<List<Wallpaper_ModelItem>> = Transformations.map(database.wallpaperDao().getWallpapers()) { UnfavouriteEntityMapper.map(it) }

    /**
     * Favourite-link rows in reverse order, so stored rows a, b, c arrive as c, b, a.
     */
    val wallpapers: LiveData<List<Wallpaper_ModelItem>> = Transformations.map(database.favLinkDao().getFavLinks()) {
        ReversedEntityMapper.map(it)
    }

    /**
     * Rows returned by getAllFavLinks(true), each keeping its own fav flag.
     */
    val favouriteWallpapers: LiveData<List<Wallpaper_ModelItem>> = Transformations.map(database.favLinkDao().getAllFavLinks(true)) {
        CachedEntityMapper.map(it)
    }

    val favouriteLinks: LiveData<List<Wallpaper_ModelItem>> = Transformations.map(database.wallpaperDao().getAllFavLinks()) {
        FavouriteEntityMapper.map(it)
    }

    val moreApps: LiveData<List<MoreAppItem>> = database.moreAppDao().getMoreApps()

    object FavouriteEntityMapper {
        fun map(items: List<FavLinkModel>): List<Wallpaper_ModelItem> {
            return items.map{ item ->
                Wallpaper_ModelItem(
                    imageURL = item.imageURL,
                    favourite = item.fav
                )
            }

        }
    }

    object CachedEntityMapper {
        fun map(items: List<FavLinkModel>): List<Wallpaper_ModelItem> {
            return items.map{ item ->
                Wallpaper_ModelItem(
                    imageURL = item.imageURL,
                    favourite = item.fav
                )
            }

        }
    }
    object ReversedEntityMapper {
        fun map(items: List<FavLinkModel>): List<Wallpaper_ModelItem> {
            return items.reversed().map{ item ->
                Wallpaper_ModelItem(
                    imageURL = item.imageURL,
                    favourite = item.fav
                )
            }

        }
    }

    object UnfavouriteEntityMapper {
        fun map(items: List<WallpaperEntity>): List<Wallpaper_ModelItem> {
            return items.map{ item ->
                Wallpaper_ModelItem(
                    imageURL = item.imageUrl,
                    favourite = false
                )
            }

        }
    }

}
