/*
 * Creates FavouriteViewModel with the database it was constructed with, so the ViewModel receives
 * its constructor argument. A request for any unrelated class throws IllegalArgumentException.
 */
package com.zallavan.moviewall.favourite_fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zallavan.moviewall.database.DatabaseWallpaper

class FavouriteViewModelFactory(private val database: DatabaseWallpaper): ViewModelProvider.Factory{
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(FavouriteViewModel::class.java)){
            throw IllegalArgumentException("Error In Argument")
        }
        // The cast holds because the check passed, so modelClass is FavouriteViewModel or a
        // supertype of it.
        @Suppress("UNCHECKED_CAST")
        return FavouriteViewModel(database) as T
    }
}
