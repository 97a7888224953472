/*
 * Sets up the home pager and adds one always-visible menu item that navigates using its own id.
 */
package com.zallavan.moviewall.detailsView.ViewPager

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.zallavan.IslamicWall.R
import com.zallavan.moviewall.adapters.ViewPagerFragmentAdapter

/**
 * The home screen: favourites and all wallpapers side by side, and the way to our other apps.
 */
class ViewPagerFragment : Fragment(R.layout.view_pager) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this call, onCreateOptionsMenu is never invoked for this fragment and the menu
        // item never appears.
        setHasOptionsMenu(true)
        (view as ViewPager2).adapter = ViewPagerFragmentAdapter(requireActivity())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, R.id.ourOtherApps, Menu.NONE, R.string.our_other_apps).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selected item is navigated to by its id, so each id must name an action or
        // destination in the graph, or navigate throws IllegalArgumentException. Returning true
        // marks the item as handled.
        findNavController().navigate(item.itemId)
        return true
    }
}
