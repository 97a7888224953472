/*
 * Carries a wallpaper's URL and favourite flag, with getter and setter methods for Java callers.
 * Both values are written through a Parcel so that lists can be passed between screens.
 */
package com.zallavan.moviewall.networking

import android.os.Parcel
import android.os.Parcelable

/**
 * A wallpaper as the web API answers it and as the screens show it.
 */
class Wallpaper_ModelItem(@JvmField val imageURL: String?, @JvmField var favourite: Boolean? = false) : Parcelable {
    fun getImageURL() = imageURL
    fun getFavOrNot() = favourite
    fun setFavOrNot(fav: Boolean?) {
        favourite = fav
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageURL)
        // writeValue keeps null distinct from false. createFromParcel reads the string first and
        // then the value, matching the order they are written here.
        dest.writeValue(favourite)
    }

    companion object CREATOR : Parcelable.Creator<Wallpaper_ModelItem> {
        override fun createFromParcel(source: Parcel) =
            Wallpaper_ModelItem(source.readString(), source.readValue(null) as Boolean?)

        override fun newArray(size: Int) = arrayOfNulls<Wallpaper_ModelItem>(size)
    }
}
