package dev.cct.password_manager.ui.utils

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import dev.cct.password_manager.R

/**
 * Holds at most one loaded interstitial. The screens ask for one at each navigation point, and only
 * every Open_App.COUNTER-th request shows it. After it is dismissed the next one is loaded.
 */
class InterstialAdsCall private constructor() {

    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false
    private var requests = 0

    companion object {
        private var instance: InterstialAdsCall? = null

        @JvmStatic
        fun getInstance(): InterstialAdsCall {
            if (instance == null) {
                instance = InterstialAdsCall()
            }
            return instance!!
        }
    }

    fun loadInterstitialAd(activity: Activity) {
        if (interstitialAd != null || isLoading) {
            return
        }
        isLoading = true
        // The application context, since the activity may be gone when the ad arrives.
        val context = activity.applicationContext
        InterstitialAd.load(
            context, context.getString(R.string.intertitialId), AdRequest.Builder().build(),
            object : InterstitialAd.InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoading = false
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                    Log.d("tag", "onInterstitialFailedToLoad: ${loadAdError.message}")
                }
            })
    }

    fun showInterstitialAdNew(activity: Activity) {
        requests++
        val ad = interstitialAd
        if (ad == null || requests % Open_App.COUNTER != 0) {
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // Keeps Open_App from showing an app open ad over this one.
                Open_App.isInterstitialShown = true
            }

            override fun onAdDismissedFullScreenContent() {
                Open_App.isInterstitialShown = false
                loadInterstitialAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Open_App.isInterstitialShown = false
                loadInterstitialAd(activity)
            }
        }
        // Cleared before showing, so that the load after dismissal is not refused.
        interstitialAd = null
        ad.show(activity)
    }
}
