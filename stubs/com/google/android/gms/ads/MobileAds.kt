// Stand-in for the ad service (com.google.android.gms.ads), not the real SDK: only what this project calls.
package com.google.android.gms.ads

import android.content.Context

/** Nothing to set up: the stand-in has no network and no inventory. */
object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
