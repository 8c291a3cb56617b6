// Stand-in for the Google Mobile Ads interstitial API (play-services-ads 19.7+), which the served
// ads library (19.0.1) does not hold: only the members the app calls.
package com.google.android.gms.ads.interstitial

/** Told when an interstitial ad has loaded. */
abstract class InterstitialAdLoadCallback {

    open fun onAdLoaded(ad: InterstitialAd) {
    }
}
