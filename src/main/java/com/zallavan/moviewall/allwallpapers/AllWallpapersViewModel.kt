/*
 * Exposes the repository's stored wallpaper list to the screen. Each instance builds its own
 * repository over the database it is given.
 */
package com.zallavan.moviewall.allwallpapers

import androidx.lifecycle.ViewModel

import com.zallavan.moviewall.database.DatabaseWallpaper
import com.zallavan.moviewall.repository.RepositoryWallpaper

class AllWallpapersViewModel(database: DatabaseWallpaper): ViewModel() {
    private val repository = RepositoryWallpaper(database)
    val cachedWallpapers = repository.cachedWallpapers
}
