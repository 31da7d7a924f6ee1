// Stand-in for the ad service (com.google.android.gms.ads), not the real SDK: only what this project calls.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

/** Loads one native ad per [loadAd]: a plain ad only after [AdStandIn.fillNextLoad], else "no fill". */
class AdLoader private constructor(
    private val onNativeAd: (NativeAd) -> Unit,
    private val adListener: AdListener
) {
    fun loadAd(request: AdRequest) {
        AdStandIn.deliver(
            { onNativeAd(NativeAd("Stand-in ad", "A plain ad from the stand-in ad service.", "Open")) },
            { adListener.onAdFailedToLoad(it) }
        )
    }

    class Builder(context: Context, adUnitId: String) {
        private var onNativeAd: (NativeAd) -> Unit = {}
        private var adListener = AdListener()

        fun forNativeAd(onNativeAd: (NativeAd) -> Unit): Builder {
            this.onNativeAd = onNativeAd
            return this
        }

        fun withAdListener(adListener: AdListener): Builder {
            this.adListener = adListener
            return this
        }

        fun build(): AdLoader = AdLoader(onNativeAd, adListener)
    }
}
