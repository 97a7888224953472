/*
 * Shows the cached app list in a RecyclerView and builds a new OtherAppsAdapter on each change.
 */
package com.zallavan.moviewall.ourotherapps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zallavan.IslamicWall.R
import com.zallavan.moviewall.adapters.OtherAppsAdapter
import com.zallavan.moviewall.database.DatabaseWallpaper
import com.zallavan.moviewall.repository.RepositoryWallpaper

/**
 * Lists our other apps as the last refresh cached them.
 */
class OurOtherApps : Fragment(R.layout.our_other_apps) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new repository is built each time the view is created. Its moreApps LiveData is
        // observed only while the view lives.
        RepositoryWallpaper(DatabaseWallpaper.getInstance(requireContext())).moreApps.observe(viewLifecycleOwner) {
            (view as RecyclerView).adapter = OtherAppsAdapter(it, requireContext())
        }
    }
}
