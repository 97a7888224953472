/*
 * Runs the single activity, whose layout is passed to the FragmentActivity constructor, and starts
 * one refresh of the database through RepositoryWallpaper on every onCreate.
 */
package com.zallavan.moviewall

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zallavan.IslamicWall.R
import com.zallavan.moviewall.database.DatabaseWallpaper
import com.zallavan.moviewall.repository.RepositoryWallpaper
import kotlinx.coroutines.launch

/**
 * The launcher: hosts the navigation graph and refreshes the cached lists from the web API.
 */
class MainActivity : FragmentActivity(R.layout.activity_main) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            try {
                // The refresh runs in lifecycleScope, so it is cancelled when the activity is
                // destroyed. An exception thrown by the refresh is logged instead of ending the
                // activity.
                RepositoryWallpaper(DatabaseWallpaper.getInstance(this@MainActivity)).refreshWallpapers()
            } catch (e: Exception) {
                Log.e("MainActivity", "Refresh failed, the cached lists stay", e)
            }
        }
    }
}
