/*
 * Lists the favourite-link operations, which DatabaseWallpaper serves through WallpaperUrlDaoImpl
 * rather than through Room-generated code.
 */
package com.zallavan.moviewall.database

import androidx.lifecycle.LiveData
import com.zallavan.moviewall.models.FavLinkModel

interface FavLinkDao {
    fun getAllFavLinks(fav: Boolean): LiveData<List<FavLinkModel>>
    fun updateFavLink(imageUrl: String, fav: Boolean)
    fun getFavLinks(): LiveData<List<FavLinkModel>>
    fun insertFavLinks(wallpapers: List<FavLinkModel>)
}
