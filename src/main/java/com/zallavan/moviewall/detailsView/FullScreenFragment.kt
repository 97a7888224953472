/*
 * Builds the full-screen pager from the WHOLE_LIST and position arguments, and keeps the favourite
 * icon in step with the page on screen.
 */
package com.zallavan.moviewall.detailsView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zallavan.IslamicWall.R
import com.zallavan.moviewall.adapters.FullScreenViewpagerAdapter
import com.zallavan.moviewall.databinding.FullScreenBinding
import com.zallavan.moviewall.networking.Wallpaper_ModelItem

/**
 * Pages through WHOLE_LIST from position; the favourite icon shows the state of the wallpaper on screen.
 */
class FullScreenFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FullScreenBinding.inflate(inflater, container, false)
        // The !! throws if WHOLE_LIST is missing, and each element must be a Wallpaper_ModelItem
        // or the cast fails.
        val list = requireArguments().getParcelableArray("WHOLE_LIST")!!.map { it as Wallpaper_ModelItem }
        binding.fullScreenPager.adapter = FullScreenViewpagerAdapter(list, requireContext(), binding.bar, binding)
        binding.fullScreenPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only an explicit true shows the selected heart; both false and null show the
                // white one.
                binding.favourite.setImageResource(if (list[position].getFavOrNot() == true) R.drawable.ic_favorite_selected else R.drawable.ic_fav_white)
            }
        })
        // The callback is registered before this jump so it can react to it. Passing false moves
        // the pager without animation.
        binding.fullScreenPager.setCurrentItem(requireArguments().getInt("position"), false)
        return binding.root
    }
}
