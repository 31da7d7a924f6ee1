package dev.cct.password_manager

import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.google.android.gms.ads.AdStandIn
import dev.cct.password_manager.ui.screeens.SplashActivty
import dev.cct.password_manager.ui.screeens.homeActivity
import dev.cct.password_manager.ui.utils.Open_App
import dev.cct.password_manager.ui.utils.OpenAppLoading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class AdsTest : AppTest() {
    private fun loading(): OpenAppLoading? = ShadowDialog.getShownDialogs().filterIsInstance<OpenAppLoading>().lastOrNull()

    /**
     * Stops [back], the last started activity, long enough for ProcessLifecycleOwner's ON_STOP, then brings it
     * back: ON_START. restart() starts the activity itself, so no start() follows it.
     */
    private fun leaveAndReturn(back: ActivityController<*>) {
        back.pause().stop()
        idleFor(1000)
        back.restart().resume()
        idle()
    }

    @Test
    fun nativeAdAreaCollapsesWithoutFillAndShowsADeliveredAd() {
        val splash = launch<SplashActivty>()
        idle()
        val shimmer = splash.binding.shimmerlayout.shimmerlayout
        assertFalse(shimmer.isShimmerStarted)
        assertEquals(View.GONE, shimmer.visibility)
        assertEquals(View.GONE, splash.binding.nativeAdContainer.visibility)

        AdStandIn.fillNextLoad()
        val home = launch<homeActivity>()
        idle()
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
        assertNull(ShadowDialog.getLatestDialog())

        home.binding.card1.performClick()
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        assertTrue(Open_App.isInterstitialShown)

        AdStandIn.fillNextLoad()
        AdStandIn.dismissShownAd()
        idle()
        assertFalse(Open_App.isInterstitialShown)
        home.binding.card2.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        home.binding.card3.performClick()
        assertTrue(ShadowDialog.getLatestDialog().let { it != ad && it.isShowing })
    }

    @Test
    fun appOpenAdShowsOnReturnToForegroundOnlyAfterHomeAndNeverOverAnInterstitial() {
        // Android creates the manifest's providers at the process's start; Robolectric does not, and
        // this one's ProcessLifecycleInitializer is what makes ProcessLifecycleOwner dispatch to Open_App.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        AdStandIn.fillNextLoad()
        val splash = Robolectric.buildActivity(SplashActivty::class.java).create()
        AdStandIn.fillNextLoad()
        splash.start().postCreate(null).resume().visible()
        idle()

        leaveAndReturn(splash)
        assertNull(ShadowDialog.getLatestDialog())

        splash.pause()
        val home = Robolectric.buildActivity(homeActivity::class.java).setup()
        splash.stop()
        leaveAndReturn(home)
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        assertTrue(loading()!!.isShowing)

        AdStandIn.fillNextLoad()
        AdStandIn.dismissShownAd()
        idle()
        assertFalse(loading()!!.isShowing)

        home.get().binding.card1.performClick()
        home.get().binding.card2.performClick()
        val interstitial = ShadowDialog.getLatestDialog()
        assertTrue(Open_App.isInterstitialShown)
        leaveAndReturn(home)
        assertEquals(interstitial, ShadowDialog.getLatestDialog())

        AdStandIn.dismissShownAd()
        leaveAndReturn(home)
        assertTrue(loading()!!.isShowing)
    }
}
