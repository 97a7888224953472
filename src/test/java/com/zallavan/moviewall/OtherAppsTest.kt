/*
 * Opens the other-apps screen from the home menu. For each of two apps in turn, it checks the row,
 * the details screen and the store intent, then goes back.
 */
package com.zallavan.moviewall

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallavan.IslamicWall.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtherAppsTest {
    @Test
    fun theHomeMenuListsOurOtherAppsAndEachOpensItsDetails() {
        // The database is emptied before the activity starts, so the list holds only what this
        // run's refresh brings.
        emptyDatabase()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The options menu is built after setup, so the test polls until the item exists before
        // reading its title.
        waitUntil { shadowOf(activity).optionsMenu?.findItem(R.id.ourOtherApps) != null }
        assertEquals("Our apps", shadowOf(activity).optionsMenu.findItem(R.id.ourOtherApps).title)
        shadowOf(activity).clickMenuItem(R.id.ourOtherApps)

        val apps = listOf(
            listOf("org.example.compass", "Sample Compass", "A compass, an example entry."),
            listOf("org.example.calendar", "Sample Calendar", "A calendar, an example entry."))
        for ((position, app) in apps.withIndex()) {
            val (pack, name, description) = app
            var item: View? = null
            waitUntil {
                // The current screen is the nav host's primary navigation fragment, and once the
                // list is showing, its view is the RecyclerView.
                val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment
                val list = screen?.view as? RecyclerView
                item = list?.findViewHolderForAdapterPosition(position)?.itemView
                // Both conditions must hold: two rows have loaded, and the row at this position
                // has been laid out.
                list?.adapter?.itemCount == 2 && item != null
            }
            assertEquals(name, item!!.findViewById<TextView>(R.id.appName).text)
            item!!.performClick()
            waitUntil { activity.findViewById<View>(R.id.detailsName) != null }
            assertEquals(name, activity.findViewById<TextView>(R.id.detailsName).text)
            assertEquals(description, activity.findViewById<TextView>(R.id.detailsDescription).text)
            activity.findViewById<View>(R.id.openStore).performClick()
            // Robolectric records the started intent instead of opening a store, so its action and
            // URL can be checked.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("market://details?id=$pack", intent.dataString)
            activity.onBackPressed()
            // Waiting until the details view is gone makes sure the next pass of the loop finds
            // the list again.
            waitUntil { activity.findViewById<View>(R.id.detailsName) == null }
        }
    }
}
