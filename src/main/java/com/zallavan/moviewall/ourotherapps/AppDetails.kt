/*
 * Shows one app from the arguments that OurOtherAppsDirections packs, with a shared-element move
 * for the image and a button that opens the store page.
 */
package com.zallavan.moviewall.ourotherapps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zallavan.IslamicWall.R

/**
 * One of our other apps: image, cover, name and description, and a button to its store page.
 */
class AppDetails : Fragment(R.layout.app_details) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The move transition animates the image whose transitionName matches the one set from the
        // arguments below.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val image = view.findViewById<ImageView>(R.id.detailsImage)
        image.transitionName = args.getString("transitionName")
        // Only the app image gets a placeholder; the cover stays empty until its own load
        // completes.
        Glide.with(this).load(args.getString("imageUrl")).placeholder(R.drawable.placeholder).into(image)
        Glide.with(this).load(args.getString("coverPhotoUrl")).into(view.findViewById<ImageView>(R.id.detailsCover))
        view.findViewById<TextView>(R.id.detailsName).text = args.getString("appName")
        view.findViewById<TextView>(R.id.detailsDescription).text = args.getString("description")
        view.findViewById<View>(R.id.openStore).setOnClickListener {
            // The market URL needs an installed app that handles it, and if none does,
            // startActivity throws ActivityNotFoundException. A null packageName becomes the text
            // null inside the URL.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + args.getString("packageName"))))
        }
    }
}
