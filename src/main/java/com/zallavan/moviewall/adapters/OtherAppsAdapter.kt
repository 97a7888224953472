/*
 * Lists other apps in a RecyclerView, showing each one's icon, name and cover photo through Glide.
 * Tapping a row navigates to a detail destination. The icon is the shared element, and the item's
 * fields are passed as navigation arguments.
 */
package com.zallavan.moviewall.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zallavan.IslamicWall.R
import com.zallavan.moviewall.models.MoreAppItem
import com.zallavan.moviewall.ourotherapps.OurOtherAppsDirections

class OtherAppsAdapter(val listData: List<MoreAppItem>,private val context:Context): RecyclerView.Adapter<OtherAppsAdapter.OtherAppsViewHolder>() {

    class OtherAppsViewHolder(private val rootView : View): RecyclerView.ViewHolder(rootView){
        val itemImage: ImageView = rootView.findViewById(R.id.itemImageView)
        val appName: TextView = rootView.findViewById(R.id.appName)
        val coverPhoto: ImageView = rootView.findViewById(R.id.coverPhoto)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherAppsViewHolder {

        val root: View = LayoutInflater.from(parent.context).inflate(R.layout.otherapps_item,parent,false)
        return OtherAppsViewHolder(root)
    }

    override fun onBindViewHolder(holder: OtherAppsViewHolder, position: Int) {
        val imageRequestBuilder = Glide.with(context).load(listData[position].imageUrl)
        // A placeholder drawable request is attached as a thumbnail, to show while the icon URL
        // loads.
        imageRequestBuilder.thumbnail(Glide.with(context).load(R.drawable.placeholder))
        imageRequestBuilder.into(holder.itemImage)
        holder.appName.text = listData[position].appName
        Glide.with(context).load(listData[position].coverPhotoUrl).into(holder.coverPhoto)
        // The name depends on the position, for example "Image3", so each row's icon is unique.
        // The same string is sent as an argument so the destination can match it.
        holder.itemImage.transitionName = "Image$position"

        holder.itemView.setOnClickListener {

                val extras = FragmentNavigatorExtras(holder.itemImage to "Image$position")
                // The arguments are passed in this order: icon URL, transition name, cover URL,
                // name, description, package name.
                val direction : NavDirections = OurOtherAppsDirections.actionOurOtherApps(listData[position].imageUrl,"Image$position",listData[position].coverPhotoUrl,listData[position].appName,listData[position].description,listData[position].packageName)

                // The controller is found from the tapped view's place in the hierarchy.
                Navigation.findNavController(it).navigate(direction,extras)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

}
