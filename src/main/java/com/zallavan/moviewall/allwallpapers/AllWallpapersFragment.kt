/*
 * Shows the cached wallpapers in a grid and builds a new adapter each time the view model reports
 * a change.
 */
package com.zallavan.moviewall.allwallpapers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zallavan.IslamicWall.R
import com.zallavan.moviewall.adapters.WallpapersAdapter
import com.zallavan.moviewall.database.DatabaseWallpaper

class AllWallpapersFragment : Fragment(R.layout.wallpapers_grid) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory builds the view model only the first time; later requests from this fragment
        // get the same instance.
        val factory = AllWallpapersViewModelFactory(DatabaseWallpaper.getInstance(requireContext()))
        val viewModel = ViewModelProvider(this, factory).get(AllWallpapersViewModel::class.java)
        // This cast needs the root of wallpapers_grid to be a RecyclerView.
        viewModel.cachedWallpapers.observe(viewLifecycleOwner) { (view as RecyclerView).adapter = WallpapersAdapter(it) }
    }
}
