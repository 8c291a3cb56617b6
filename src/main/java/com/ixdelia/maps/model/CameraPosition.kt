package com.ixdelia.maps.model

import android.os.Parcel
import android.os.Parcelable

/** Where the map looks: the point in the middle of the view and the zoom (Google's scale: 0 shows the world). */
data class CameraPosition(
    val target: LatLng,
    val zoom: Float,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(target.latitude)
        parcel.writeDouble(target.longitude)
        parcel.writeFloat(zoom)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CameraPosition> {
            override fun createFromParcel(parcel: Parcel) =
                CameraPosition(LatLng(parcel.readDouble(), parcel.readDouble()), parcel.readFloat())

            override fun newArray(size: Int) = arrayOfNulls<CameraPosition>(size)
        }
    }
}
