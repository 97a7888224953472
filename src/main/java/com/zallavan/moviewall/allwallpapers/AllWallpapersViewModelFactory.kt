/*
 * Creates AllWallpapersViewModel with the database it was constructed with, so the ViewModel
 * receives its constructor argument. A request for any unrelated class throws
 * IllegalArgumentException.
 */
package com.zallavan.moviewall.allwallpapers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zallavan.moviewall.database.DatabaseWallpaper

class AllWallpapersViewModelFactory(private val database: DatabaseWallpaper):ViewModelProvider.Factory{
   override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(AllWallpapersViewModel::class.java)){
            throw IllegalArgumentException("Illegal Argument")
        }
        // The cast holds because the check passed, so modelClass is AllWallpapersViewModel or a
        // supertype of it.
        @Suppress("UNCHECKED_CAST")
        return AllWallpapersViewModel(database) as T
    }
}
