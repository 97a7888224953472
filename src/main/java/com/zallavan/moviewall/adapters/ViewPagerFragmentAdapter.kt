package com.zallavan.moviewall.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zallavan.moviewall.allwallpapers.AllWallpapersFragment
import com.zallavan.moviewall.favourites.FavouritesFragment

/**
 * Supplies the two tabs of a ViewPager2: favourites at position 0 and all wallpapers at position
 * 1.
 */
class ViewPagerFragmentAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return when(position){
            0-> FavouritesFragment()
            1-> AllWallpapersFragment()
            else-> FavouritesFragment()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
