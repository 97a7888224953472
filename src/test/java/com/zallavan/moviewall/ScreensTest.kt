package com.zallavan.moviewall

import android.graphics.Canvas
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zallavan.IslamicWall.R
import com.zallavan.moviewall.adapters.WallpapersAdapter
import com.zallavan.moviewall.database.DatabaseWallpaper
import com.zallavan.moviewall.models.FavLinkModel
import com.zallavan.moviewall.models.WallpaperEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Selecting a page does not bind it at once, so this waits until the inner RecyclerView (child
     * 0) has a holder for that position.
     */
    private fun page(pager: ViewPager2, position: Int): View {
        pager.currentItem = position
        waitUntil { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position) != null }
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Each page's first child is its grid; the tests read page 1 as all wallpapers and page 0 as
     * favourites.
     */
    private fun grid(pager: ViewPager2, position: Int) = (page(pager, position) as ViewGroup).getChildAt(0) as RecyclerView

    /**
     * Robolectric records which resource a drawable was loaded from, so icons are compared by
     * R.drawable id.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun aFailedRefreshIsLoggedAndTheCachedListsStay() {
        val database = emptyDatabase()
        // This stored row is all the grid can show if the refresh fails.
        runBlocking(Dispatchers.IO) { database.wallpaperDao().insertWallpapers(listOf(WallpaperEntity("cached.jpg"))) }
        // The test counts on this fieldless entry to make the refresh fail.
        Api.stub.wallpapers.add(mapOf())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitUntil { ShadowLog.getLogsForTag("MainActivity").any { it.type == Log.ERROR } }
            val all = grid(activity.findViewById(R.id.viewPager), 1)
            waitUntil { all.adapter?.itemCount == 1 }
        } finally {
            Api.stub.wallpapers.removeAt(4)
        }
    }

    @Test
    fun theViewerPagesTogglesTheBarAndTheFavourite() {
        emptyDatabase()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        val all = grid(pager, 1)
        waitUntil { all.adapter?.itemCount == 4 && all.findViewHolderForAdapterPosition(2) != null }
        val wallpapers = (all.adapter as WallpapersAdapter).wallpapers
        all.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        waitUntil { activity.findViewById<View>(R.id.fullScreenPager) != null }
        val viewer = activity.findViewById<ViewPager2>(R.id.fullScreenPager)
        val bar = activity.findViewById<View>(R.id.bar)
        val favourite = activity.findViewById<ImageView>(R.id.favourite)
        // The viewer opens at the clicked position, 2, with the white, not-yet-favourite heart.
        assertEquals(2, viewer.currentItem)
        assertEquals(R.drawable.ic_fav_white, icon(favourite))
        val image = page(viewer, 3)
        assertEquals(3, viewer.currentItem)

        // After a single tap and 600 ms of looper time, the bar has faded to alpha 0; the next tap
        // brings it back to 1.
        image.performClick()
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(600))
        assertEquals(0f, bar.alpha)
        image.performClick()
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(600))
        assertEquals(1f, bar.alpha)

        val database = DatabaseWallpaper.getInstance(activity)
        // Two taps with no looper time between them form a double tap, which stores wallpaper 3 as
        // a favourite.
        image.performClick()
        image.performClick()
        val url = wallpapers[3].imageURL
        // Observing keeps the LiveData active, so its value follows the table.
        val favourites = database.favLinkDao().getAllFavLinks(true).observed()
        waitUntil { favourites.value == listOf(FavLinkModel(url!!, true)) }
        waitUntil { icon(favourite) == R.drawable.ic_favorite_selected }
        val redHeart = activity.findViewById<ImageView>(R.id.redHeart)
        redHeart.draw(Canvas())
        assertTrue((redHeart.drawable as AnimatedVectorDrawable).isRunning)
        // Unlike a single tap, a double tap leaves the bar at alpha 1.
        assertEquals(1f, bar.alpha)

        // A second double tap removes the favourite, and a third adds it back, so the favourites
        // grid on page 0 ends with one item.
        image.performClick()
        image.performClick()
        waitUntil { favourites.value!!.isEmpty() && icon(favourite) == R.drawable.ic_fav_white }
        image.performClick()
        image.performClick()
        waitUntil { favourites.value!!.size == 1 }

        activity.onBackPressed()
        waitUntil { activity.findViewById<View>(R.id.viewPager) != null }
        val favouritesGrid = grid(activity.findViewById(R.id.viewPager), 0)
        waitUntil { favouritesGrid.adapter?.itemCount == 1 }
    }
}
