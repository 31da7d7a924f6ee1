// Stand-in for the ad service (com.google.android.gms.ads), not the real SDK: only what this project calls.
package com.google.android.gms.ads

/** Told when an [AdLoader] gets no ad. */
open class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
