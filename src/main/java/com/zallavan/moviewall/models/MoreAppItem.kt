package com.zallavan.moviewall.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One of our other apps, as the web API answers it and as it is cached.
 */
@Entity(tableName = "more_apps_table")
data class MoreAppItem(
    @PrimaryKey val packageName: String,
    val imageUrl: String?,
    val appName: String?,
    val coverPhotoUrl: String?,
    val description: String?
)
