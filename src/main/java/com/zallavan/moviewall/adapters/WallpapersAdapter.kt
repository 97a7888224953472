/*
 * Each cell's image is loaded by Glide from imageURL. The list is fixed when the adapter is built,
 * so showing a different list needs a new adapter.
 */
package com.zallavan.moviewall.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zallavan.IslamicWall.R
import com.zallavan.moviewall.detailsView.ViewPager.ViewPagerFragmentDirections
import com.zallavan.moviewall.networking.Wallpaper_ModelItem

/**
 * A grid of wallpapers; a tap opens the full-screen viewer at that wallpaper with the whole list.
 */
class WallpapersAdapter(val wallpapers: List<Wallpaper_ModelItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.wallpaper_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast needs the root of wallpaper_item to be an ImageView. The placeholder drawable
        // shows until the image has loaded.
        Glide.with(holder.itemView.context).load(wallpapers[position].imageURL).placeholder(R.drawable.placeholder).into(holder.itemView as ImageView)
        holder.itemView.setOnClickListener {
            // The list is copied into an array on every tap so it can travel as a navigation
            // argument. position is the adapter position captured at bind time.
            Navigation.findNavController(it).navigate(ViewPagerFragmentDirections.create(position, wallpapers.toTypedArray()))
        }
    }

    override fun getItemCount() = wallpapers.size
}
