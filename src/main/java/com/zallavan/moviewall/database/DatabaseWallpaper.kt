/*
 * Defines a Room database of three tables and hands out one shared instance per process. Room
 * generates two of the DAOs, while the favourite-link DAO is written by hand and created lazily on
 * first use.
 */
package com.zallavan.moviewall.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zallavan.moviewall.models.FavLinkModel
import com.zallavan.moviewall.models.MoreAppItem
import com.zallavan.moviewall.models.WallpaperEntity

@Database(entities = [FavLinkModel::class, WallpaperEntity::class, MoreAppItem::class], version = 1, exportSchema = false)
abstract class DatabaseWallpaper : RoomDatabase() {
    abstract fun wallpaperDao(): WallpaperDao
    abstract fun moreAppDao(): MoreAppDao

    /** Made once, as Room makes its own DAOs, so its prepared statements are shared. */
    private val favLinkDaoImpl by lazy { WallpaperUrlDaoImpl(this) }

    fun favLinkDao(): FavLinkDao = favLinkDaoImpl

    companion object {
        @Volatile
        private var INSTANCE: DatabaseWallpaper? = null

        /**
         * The unsynchronized read handles the common case where the instance already exists. The
         * second null check inside the lock stops two threads from both building a database.
         * Keeping the application context means no activity is held by the instance.
         */
        fun getInstance(context: Context): DatabaseWallpaper = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, DatabaseWallpaper::class.java, "wallpaper_database")
                .build().also { INSTANCE = it }
        }
    }
}
