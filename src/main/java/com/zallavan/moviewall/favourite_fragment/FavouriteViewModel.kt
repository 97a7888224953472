/*
 * Exposes the repository's favourite wallpaper list to the screen. Each instance builds its own
 * repository over the database it is given.
 */
package com.zallavan.moviewall.favourite_fragment

import androidx.lifecycle.ViewModel

import com.zallavan.moviewall.database.DatabaseWallpaper
import com.zallavan.moviewall.repository.RepositoryWallpaper

class FavouriteViewModel (database: DatabaseWallpaper):ViewModel(){
    private val repository = RepositoryWallpaper(database)
    val favouriteWallpapers = repository.favouriteWallpapers

}
