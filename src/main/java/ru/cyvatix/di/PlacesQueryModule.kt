/*
 * Hands out the fused location provider held statically by LocationServices; no new object is
 * built.
 */
package ru.cyvatix.di

import com.google.android.gms.location.FusedLocationProviderApi
import com.google.android.gms.location.LocationServices

class PlacesQueryModule {

    fun provideFusedLocationProvider(): FusedLocationProviderApi = LocationServices.FusedLocationApi
}
