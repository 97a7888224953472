/*
 * Stores and reads the by-vote wallpaper rows, and also reads favourites from the table that holds
 * FavLinkModel rows.
 */
package com.zallavan.moviewall.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zallavan.moviewall.models.FavLinkModel
import com.zallavan.moviewall.models.WallpaperEntity

@Dao
interface WallpaperDao {
    /** A later list replaces the rows it names, so they follow its order. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWallpapers(wallpapers: List<WallpaperEntity>)

    @Query("SELECT * FROM wallpaper_table")
    fun getWallpapers(): LiveData<List<WallpaperEntity>>

    /**
     * Room stores a Boolean as an integer, so fav = 1 picks the true rows. Rows whose fav is null
     * are left out.
     */
    @Query("SELECT * FROM wallpaper_url_table WHERE fav = 1")
    fun getAllFavLinks(): LiveData<List<FavLinkModel>>
}
