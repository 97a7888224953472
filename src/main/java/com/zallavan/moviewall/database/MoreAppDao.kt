/*
 * Caches other apps in more_apps_table. Inserting a packageName that is already present replaces
 * that row, and the query returns LiveData that Room updates after each change to the table.
 */
package com.zallavan.moviewall.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zallavan.moviewall.models.MoreAppItem

@Dao
interface MoreAppDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMoreApps(apps: List<MoreAppItem>)

    @Query("SELECT * FROM more_apps_table")
    fun getMoreApps(): LiveData<List<MoreAppItem>>
}
