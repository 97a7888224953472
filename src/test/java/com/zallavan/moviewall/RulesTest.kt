/*
 * Checks two guard rules under Robolectric: each view-model factory throws
 * IllegalArgumentException when asked for the other factory's view model, and the viewer's
 * navigation action refuses a null list.
 */
package com.zallavan.moviewall

import com.zallavan.moviewall.allwallpapers.AllWallpapersViewModel
import com.zallavan.moviewall.allwallpapers.AllWallpapersViewModelFactory
import com.zallavan.moviewall.detailsView.ViewPager.ViewPagerFragmentDirections
import com.zallavan.moviewall.favourite_fragment.FavouriteViewModel
import com.zallavan.moviewall.favourite_fragment.FavouriteViewModelFactory
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun eachFactoryMakesOnlyItsOwnViewModel() {
        val database = emptyDatabase()
        assertThrows(IllegalArgumentException::class.java) { AllWallpapersViewModelFactory(database).create(FavouriteViewModel::class.java) }
        assertThrows(IllegalArgumentException::class.java) { FavouriteViewModelFactory(database).create(AllWallpapersViewModel::class.java) }
    }

    @Test
    fun theViewerActionRejectsAMissingList() {
        // Position 0 with a null list must throw IllegalArgumentException rather than build an
        // action.
        assertThrows(IllegalArgumentException::class.java) { ViewPagerFragmentDirections.create(0, null) }
    }
}
