package dev.cct.password_manager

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

/**
 * Alone in its class: ProcessLifecycleOwner is one per process, and each test class runs in a JVM of its
 * own (surefire's reuseForks=false), so only this test's application reaches it.
 */
class AppOpenAdTest : AppTest() {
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
    fun appOpenAdShowsOnReturnToForegroundOnlyAfterHomeNeverOverAnInterstitialAndIsReplacedWhenItFailsToShow() {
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

        AdStandIn.fillNextLoad()
        AdStandIn.dismissShownAd()
        idle()
        AdStandIn.failNextShow()
        AdStandIn.fillNextLoad()
        leaveAndReturn(home)
        assertFalse(loading()!!.isShowing)
        leaveAndReturn(home)
        assertTrue(loading()!!.isShowing)
    }
}
