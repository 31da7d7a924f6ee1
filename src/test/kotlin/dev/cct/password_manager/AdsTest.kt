/*
 * Checks the two ad paths as the screens see them: the native ad slot on splash and home, and the
 * interstitial that navigation clicks on home request through InterstialAdsCall. The second test
 * follows one interstitial from showing to dismissal and reload, and checks that
 * Open_App.isInterstitialShown follows it.
 */
package dev.cct.password_manager

import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdStandIn
import dev.cct.password_manager.ui.screeens.SplashActivty
import dev.cct.password_manager.ui.screeens.homeActivity
import dev.cct.password_manager.ui.utils.Open_App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class AdsTest : AppTest() {
    @Test
    fun nativeAdAreaCollapsesWithoutFillAndShowsADeliveredAd() {
        // No fillNextLoad precedes this launch, so the splash's native ad is expected to fail. The
        // shimmer ends stopped, and both the shimmer and the container end GONE.
        val splash = launch<SplashActivty>()
        idle()
        val shimmer = splash.binding.shimmerlayout.shimmerlayout
        assertFalse(shimmer.isShimmerStarted)
        assertEquals(View.GONE, shimmer.visibility)
        assertEquals(View.GONE, splash.binding.nativeAdContainer.visibility)

        AdStandIn.fillNextLoad()
        val home = launch<homeActivity>()
        idle()
        // With a fill, the ad takes the small shimmer's place and its headline appears in
        // ad_headline of the inflated layout.
        assertEquals(View.GONE, home.binding.shimmerlayout.shimmerlayoutsmall.visibility)
        val container = home.binding.nativeAdContainer
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals("Stand-in ad", container.findViewById<TextView>(R.id.ad_headline).text.toString())
    }

    @Test
    fun everySecondInterstitialRequestShowsTheLoadedAdWhichReloadsAfterItsDismissal() {
        AdStandIn.fillNextLoad()
        val splash = launch<SplashActivty>()
        idleFor(8000)
        splash.binding.btnStart.performClick()
        val home = opened<homeActivity>(splash)
        // No dialog is shown yet after the start button leads home.
        assertNull(ShadowDialog.getLatestDialog())

        // card1 shows the loaded interstitial, and isInterstitialShown stays raised while it is on
        // screen.
        home.binding.card1.performClick()
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        assertTrue(Open_App.isInterstitialShown)

        AdStandIn.fillNextLoad()
        // Dismissal lowers the flag and starts the next load, which the fill just before it lets
        // succeed.
        AdStandIn.dismissShownAd()
        idle()
        assertFalse(Open_App.isInterstitialShown)
        home.binding.card2.performClick()
        // card2 shows nothing new. card3, the next request, shows a different ad from the reload.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        home.binding.card3.performClick()
        assertTrue(ShadowDialog.getLatestDialog().let { it != ad && it.isShowing })
    }
}
