/*
 * Builds MainActivity under Robolectric and waits until its refresh has filled the wallpaper and
 * app tables. It then prints both lists and draws the window into a PNG file.
 */
package com.zallavan.moviewall

import android.graphics.Bitmap
import android.graphics.Canvas
import com.zallavan.moviewall.database.DatabaseWallpaper
import com.zallavan.moviewall.repository.RepositoryWallpaper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as its users meet it, in its host: the API stand-in, then MainActivity under
 * Robolectric. Not part of the test run; README gives its command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        // Reading Api.stub initialises Api before the activity is built, so the refresh started in
        // onCreate finds it ready.
        Api.stub
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This repository is a second one over the same database instance, so it sees the rows the
        // activity's refresh wrote.
        val repository = RepositoryWallpaper(DatabaseWallpaper.getInstance(activity))
        val wallpapers = repository.cachedWallpapers.observed()
        val apps = repository.moreApps.observed()
        waitUntil { !wallpapers.value.isNullOrEmpty() && !apps.value.isNullOrEmpty() }
        println("All wallpapers:")
        wallpapers.value!!.forEach { println("  ${it.imageURL}") }
        println("Our other apps:")
        apps.value!!.forEach { println("  ${it.appName} (${it.packageName}): ${it.description}") }

        val screen = activity.window.decorView
        // The bitmap matches the decor view's laid-out size. The target directory must already
        // exist for the file write below to succeed.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Home screen saved to target/home.png")
    }
}
