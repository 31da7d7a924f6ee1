// Stand-in for the ad service (com.google.android.gms.ads), not the real SDK: only what this project calls.
package com.google.android.gms.ads

/** What a full-screen ad (app-open or interstitial) reports about its showing. */
open class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdDismissedFullScreenContent() {}
}
