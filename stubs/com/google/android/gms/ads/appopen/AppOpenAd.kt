// Stand-in for the ad service (com.google.android.gms.ads), not the real SDK: only what this project calls.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class AppOpenAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    private var failing = false

    fun show(activity: Activity) {
        failing = failing || AdStandIn.takeFailNextShow()
        if (failing) fullScreenContentCallback?.onAdFailedToShowFullScreenContent(AdError("The ad can't be shown"))
        else AdStandIn.showFullScreen(activity, fullScreenContentCallback)
    }

    open class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    }

    companion object {
        const val APP_OPEN_AD_ORIENTATION_PORTRAIT = 1

        @JvmStatic
        fun load(
            context: Context, adUnitId: String, request: AdRequest, orientation: Int,
            callback: AppOpenAdLoadCallback
        ) {
            AdStandIn.deliver({ callback.onAdLoaded(AppOpenAd()) }, { callback.onAdFailedToLoad(it) })
        }
    }
}
