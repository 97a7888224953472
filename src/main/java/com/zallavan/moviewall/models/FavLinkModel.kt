package com.zallavan.moviewall.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of wallpaper_url_table: a latest wallpaper's URL and whether it is a favourite.
 */
@Entity(tableName = "wallpaper_url_table")
data class FavLinkModel(@PrimaryKey val imageURL: String, val fav: Boolean? = false)
