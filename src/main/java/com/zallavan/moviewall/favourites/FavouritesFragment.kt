/*
 * Shows favourite wallpapers with the same grid layout and adapter as the full list, using data
 * from FavouriteViewModel.
 */
package com.zallavan.moviewall.favourites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zallavan.IslamicWall.R
import com.zallavan.moviewall.adapters.WallpapersAdapter
import com.zallavan.moviewall.database.DatabaseWallpaper
import com.zallavan.moviewall.favourite_fragment.FavouriteViewModel
import com.zallavan.moviewall.favourite_fragment.FavouriteViewModelFactory

class FavouritesFragment : Fragment(R.layout.wallpapers_grid) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val factory = FavouriteViewModelFactory(DatabaseWallpaper.getInstance(requireContext()))
        val viewModel = ViewModelProvider(this, factory).get(FavouriteViewModel::class.java)
        // The adapter gets only favourites, so a tap here opens the viewer paging through the
        // favourites alone, not the whole collection.
        viewModel.favouriteWallpapers.observe(viewLifecycleOwner) { (view as RecyclerView).adapter = WallpapersAdapter(it) }
    }
}
