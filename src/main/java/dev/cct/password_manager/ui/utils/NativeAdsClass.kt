/*
 * Both public entry points share loadNativeAd and differ only in the layout they inflate,
 * ad_unified or the small ad_unified_small. loadNativeAd starts the shimmer and requests one
 * native ad for the nativeId unit. On arrival, populateNativeAdView copies the ad's headline, body
 * and call to action into that layout's views before it enters the container.
 */
package dev.cct.password_manager.ui.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import dev.cct.password_manager.R

/**
 * Fills a screen's native ad container. The shimmer runs while the ad loads; a loaded ad replaces
 * it in the container, and when none comes the shimmer and the container are both gone.
 */
class NativeAdsClass(val context: Context) {

    fun ADmodADs(activity: Activity, shimmer: ShimmerFrameLayout, container: FrameLayout) {
        loadNativeAd(activity, shimmer, container, R.layout.ad_unified)
    }

    fun ADmodADsSmall(activity: Activity, shimmer: ShimmerFrameLayout, container: FrameLayout) {
        loadNativeAd(activity, shimmer, container, R.layout.ad_unified_small)
    }

    private fun loadNativeAd(
        activity: Activity, shimmer: ShimmerFrameLayout, container: FrameLayout, layout: Int
    ) {
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
        // The loader is built from context, while activity supplies the inflater. Each call makes
        // its own loader and request, so no ad is kept between screens.
        val adLoader = AdLoader.Builder(context, context.getString(R.string.nativeId))
            .forNativeAd { nativeAd ->
                val adView = activity.layoutInflater.inflate(layout, container, false) as NativeAdView
                populateNativeAdView(nativeAd, adView)
                // The container is emptied first, so a later load into the same container replaces
                // the old ad instead of stacking under it.
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("tag", "onNativeAdFailedToLoad: ${loadAdError.message}")
                    shimmer.stopShimmer()
                    shimmer.visibility = View.GONE
                    // The container is hidden too, so an empty ad slot takes no space on the
                    // screen.
                    container.visibility = View.GONE
                }
            })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // The !! makes a layout lacking any of these three ids fail at once with
        // NullPointerException.
        val headline = adView.findViewById<TextView>(R.id.ad_headline)!!
        val body = adView.findViewById<TextView>(R.id.ad_body)!!
        val callToAction = adView.findViewById<Button>(R.id.ad_call_to_action)!!
        headline.text = nativeAd.headline
        body.text = nativeAd.body
        callToAction.text = nativeAd.callToAction
        // The three views are registered as the ad's asset views, and only then is the ad itself
        // assigned to the view.
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = callToAction
        adView.nativeAd = nativeAd
    }
}
