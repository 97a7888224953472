/*
 * Checks four things about refreshes and votes. A refresh fills the three tables, a favourite
 * survives a second refresh, an item without an image URL aborts a refresh and leaves the tables
 * empty, and a vote moves a wallpaper to the top of the by-vote list.
 */
package com.zallavan.moviewall

import com.zallavan.moviewall.networking.ApiClient
import com.zallavan.moviewall.repository.RepositoryWallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryWallpaperTest {
    @Test
    fun refreshFillsTheTablesAndKeepsFavourites() {
        val database = emptyDatabase()
        val repository = RepositoryWallpaper(database)
        runBlocking { repository.refreshWallpapers() }
        val latest = repository.wallpapers.observed()
        val cached = repository.cachedWallpapers.observed()
        val apps = repository.moreApps.observed()
        // Room's LiveData fills in asynchronously, so the test polls for the expected sizes before
        // asserting.
        waitUntil { latest.value?.size == 4 && cached.value?.size == 4 && apps.value?.size == 2 }
        // The latest list comes back in the reverse of the API's order, while the cached list is
        // compared as a set, so its order is not checked.
        assertEquals(Api.urls.reversed(), latest.value!!.map { it.imageURL })
        assertEquals(Api.urls.toSet(), cached.value!!.map { it.imageURL }.toSet())
        assertEquals(listOf("Sample Compass", "Sample Calendar"), apps.value!!.map { it.appName })

        val favourite = Api.urls[1] as String
        // Room refuses queries on the main thread, so this update runs on the IO dispatcher.
        runBlocking(Dispatchers.IO) { database.favLinkDao().updateFavLink(favourite, true) }
        runBlocking { repository.refreshWallpapers() }
        val favourites = repository.favouriteWallpapers.observed()
        val favouriteLinks = repository.favouriteLinks.observed()
        waitUntil { favourites.value?.size == 1 && favouriteLinks.value?.size == 1 }
        assertEquals(favourite, favourites.value!![0].imageURL)
        assertEquals(favourite, favouriteLinks.value!![0].imageURL)
        // After the second refresh the latest list still has four entries, so the existing rows
        // were replaced rather than duplicated.
        assertEquals(4, latest.value!!.size)
    }

    @Test
    fun anItemWithoutImageUrlStopsTheRefreshAtThatStep() {
        val repository = RepositoryWallpaper(emptyDatabase())
        // The empty map has no image URL and sits at index 4, after the four usual items. The
        // finally block removes it so other tests see the usual data.
        Api.stub.wallpapers.add(mapOf())
        try {
            assertThrows(NullPointerException::class.java) { runBlocking { repository.refreshWallpapers() } }
        } finally {
            Api.stub.wallpapers.removeAt(4)
        }
        val latest = repository.wallpapers.observed()
        val cached = repository.cachedWallpapers.observed()
        val apps = repository.moreApps.observed()
        waitUntil { latest.value != null && cached.value != null && apps.value != null }
        // All three tables are still empty, which shows the failing refresh wrote none of them.
        assertTrue(latest.value!!.isEmpty() && cached.value!!.isEmpty() && apps.value!!.isEmpty())
    }

    @Test
    fun aVoteRaisesTheWallpaperInTheByVoteList() {
        val url = Api.urls.last() as String
        assertTrue(ApiClient.getInstance().voteWallpaper("com.zallavan.IslamicWall", url).execute().isSuccessful)
        // await suspends until the call completes, and the voted URL must then be first in the top
        // list.
        assertEquals(url, runBlocking { ApiClient.getInstance().getTopWallpapers().await() }[0].imageURL)
    }
}
