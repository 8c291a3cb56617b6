// Stand-in for the Google Mobile Ads interstitial API (play-services-ads 19.7+), which the served
// ads library (19.0.1) does not hold: only the members the app calls. Ads are a plain stand-in
// here: no ad ever loads, so the slot shows nothing.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest

/** A full-screen ad; none is ever loaded by this stand-in. */
abstract class InterstitialAd {

    abstract fun show(activity: Activity)

    companion object {

        /** Asks for an ad; this stand-in has no ad network, so [callback] is never called. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: InterstitialAdLoadCallback) {
        }
    }
}
