package com.zallavan.moviewall.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A wallpaper of the by-vote list.
 */
@Entity(tableName = "wallpaper_table")
data class WallpaperEntity(@PrimaryKey val imageUrl: String)
