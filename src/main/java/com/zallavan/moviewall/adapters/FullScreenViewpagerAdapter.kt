/*
 * Shows wallpapers full-screen, one per pager page, with each image loaded by Glide over a
 * placeholder, and reads taps on a page as single or double. Each tap raises that listener's
 * counter and posts a check 300 ms later. If the count is still 1 when the check runs, the bar
 * slides in or out. A second tap before then flips the item's favourite flag and calls
 * favouriteTask, which writes the new state to the database on the IO dispatcher. Back on the main
 * thread, favouriteTask updates the icon and plays a heart animation.
 */
package com.zallavan.moviewall.adapters

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.bumptech.glide.Glide
import com.zallavan.IslamicWall.R
import com.zallavan.moviewall.databinding.FullScreenBinding
import com.zallavan.moviewall.database.DatabaseWallpaper
import com.zallavan.moviewall.networking.Wallpaper_ModelItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FullScreenViewpagerAdapter(val imagesList: List<Wallpaper_ModelItem>,private val context: Context,val bar: LinearLayout,val binding:FullScreenBinding): RecyclerView.Adapter<FullScreenViewpagerAdapter.ImageViewHolder>() {
    class ImageViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
        val imageView: ImageView = itemView.findViewById(R.id.fullScreenImageViewItem)
    }

    /**
     * One database instance is taken from the context when the adapter is built, and every
     * favouriteTask call uses it.
     */
    val database = DatabaseWallpaper.getInstance(context)

    override fun getItemCount(): Int {
        return imagesList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.full_screen_imageview_item,parent,false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Each bind attaches a new listener whose tap count starts at 0.
        holder.itemView.setOnClickListener(ImageClickListener(0,position))
        Glide.with(context).load(imagesList[position].getImageURL()).placeholder(R.drawable.placeholder).into(holder.imageView)
    }


    // A single tap toggles the bar, a double tap toggles the favourite state.
    private inner class ImageClickListener(private var clickCount: Int,private val position: Int): View.OnClickListener {
       override fun onClick(view: View?) {
            // Each tap posts its own runnable. After a double tap the counter is reset to 0, so
            // both pending runnables find 0 and leave the bar alone.
            clickCount++
            Handler().postDelayed(ToggleBarRunnable(), 300)

           if(clickCount == 2){
               // This needs a non-null favourite flag. The old value is passed to favouriteTask as
               // wasFav, and the in-memory flag is flipped only after that.
               when(imagesList[position].getFavOrNot()!!) {
                   false ->{
                       favouriteTask(imagesList[position].getImageURL()!!,false,binding)
                       imagesList[position].setFavOrNot(true)
                       binding.favourite.setImageResource(R.drawable.ic_favorite_selected)
                   }
                   true ->{
                       favouriteTask(imagesList[position].getImageURL()!!,true,binding)
                       imagesList[position].setFavOrNot(false)
                       binding.favourite.setImageResource(R.drawable.ic_fav_white)
                   }
               }
               clickCount = 0
           }
        }



        private inner class ToggleBarRunnable: Runnable{
            override fun run() {
                // Only a tap with no second tap inside the 300 ms window reaches this point with a
                // count of 1.
                if(clickCount == 1){
                    // The alpha must be exactly 0 to count as hidden. A bar caught mid-hide, at
                    // alpha 0.4 for example, is treated as visible and is hidden again.
                    if(bar.alpha == 0.0f){
                        bar.animate().translationY(0f).setDuration(150).start()
                        bar.animate().alpha(1.0f).setDuration(150).start()
                    }
                    else{
                        // Moving down by the bar's own height, say 120 px, pushes it fully below
                        // its resting position while it fades out.
                        bar.animate().translationY(bar.height.toFloat()).setDuration(150).start()
                        bar.animate().alpha(0f).setDuration(150).start()
                    }
                }
                clickCount=0
            }
        }
    }
    /**
     * These fields keep the last animation that was started and are assigned only just before it
     * starts.
     */
    private lateinit var avd: AnimatedVectorDrawableCompat

    private lateinit var platformAvd: AnimatedVectorDrawable
    fun favouriteTask(imageLink: String, wasFav:Boolean, binding: FullScreenBinding) {
        // The heart drawables are read on the calling thread, before the coroutine starts.
        val redHeartDrawable: Drawable = binding.redHeart.drawable

        val whiteHeartDrawable: Drawable = binding.whiteHeart.drawable
        // The database write runs on IO, and withContext resumes on Main before the icon and
        // animation change.
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            if(wasFav){
                withContext(Dispatchers.IO){
                    database.favLinkDao().updateFavLink(imageLink,false)
                }
                binding.favourite.setImageResource(R.drawable.ic_fav_white)
                binding.whiteHeart.alpha = 0.8f
                // The compat type is checked before the platform type. If the drawable is neither,
                // the alpha still changes but nothing animates.
                if (whiteHeartDrawable is AnimatedVectorDrawableCompat) {
                    avd = whiteHeartDrawable
                    avd.start()
                } else if (whiteHeartDrawable is AnimatedVectorDrawable) {
                    platformAvd = whiteHeartDrawable
                    platformAvd.start()
                }
            }else{
               withContext(Dispatchers.IO){
                    database.favLinkDao().updateFavLink(imageLink,true)
                }
               binding.favourite.setImageResource(R.drawable.ic_favorite_selected)
              binding.redHeart.alpha = 0.8f
                if (redHeartDrawable is AnimatedVectorDrawableCompat) {
                    avd = redHeartDrawable
                    avd.start()
                } else if (redHeartDrawable is AnimatedVectorDrawable) {
                    platformAvd = redHeartDrawable
                    platformAvd.start()
                }
            }
        }
    }
}
