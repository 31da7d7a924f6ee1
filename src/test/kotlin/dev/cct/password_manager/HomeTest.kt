/*
 * Exercises the home screen: its three cards, the lock icon, the drawer's share and rate items,
 * and the back-press rate dialog. Each started intent is read back from Robolectric's record of
 * started activities. Where the lock icon leads depends on the choice and master values stored in
 * PrefManager at the moment of the click. The rate item first gives the store link and then, once
 * activity checks are on and only an http handler is registered, the web link.
 */
package dev.cct.password_manager

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.core.view.GravityCompat
import dev.cct.password_manager.ui.screeens.MainActivity
import dev.cct.password_manager.ui.screeens.addressActivity
import dev.cct.password_manager.ui.screeens.choose_lock
import dev.cct.password_manager.ui.screeens.favActivity
import dev.cct.password_manager.ui.screeens.homeActivity
import dev.cct.password_manager.ui.screeens.loginActivity
import dev.cct.password_manager.ui.screeens.pin_password
import dev.cct.password_manager.ui.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeTest : AppTest() {
    /**
     * Pops the next recorded started intent; a null-pointer error is thrown if nothing was
     * started.
     */
    private fun nextIntent(from: Activity): Intent = shadowOf(from).nextStartedActivity!!

    @Test
    fun cardsOpenUnlockedSectionsAndLockIconOpensChooserOrUnlockScreen() {
        val home = launch<homeActivity>()
        home.binding.card1.performClick()
        opened<loginActivity>(home)
        home.binding.card2.performClick()
        opened<addressActivity>(home)
        home.binding.card3.performClick()
        opened<favActivity>(home)

        // With no lock stored the icon opens the chooser. With a pattern choice it opens
        // MainActivity, and with a pin choice pin_password, both with nav "settings".
        home.binding.lock.performClick()
        opened<choose_lock>(home)
        val prefs = PrefManager(home)
        prefs.savemasterlock("0124")
        prefs.savechoicelock("pattern")
        home.binding.lock.performClick()
        assertEquals("settings", opened<MainActivity>(home).intent.getStringExtra("nav"))
        prefs.savemasterlock("1234")
        prefs.savechoicelock("pin")
        home.binding.lock.performClick()
        assertEquals("settings", opened<pin_password>(home).intent.getStringExtra("nav"))
    }

    @Test
    fun drawerSharesAndRatesWithTheWebLinkWhenNoStoreAppIsThere() {
        val home = launch<homeActivity>()
        home.binding.menubtn.performClick()
        // The drawer opens by animation, so the looper is advanced 100 ms at a time and the decor
        // view drawn after each step, 600 ms in all, before the check.
        val frame = Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888))
        repeat(6) { idleFor(100); home.window.decorView.draw(frame) }
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START))

        home.binding.menu.share.performClick()
        val chooser = nextIntent(home)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details"))

        home.binding.menu.rateus.performClick()
        // While activity checks are off, the first rate click records the market link.
        assertEquals(Uri.parse("market://details?id=dev.cct.password_manager"), nextIntent(home).data)

        val app = RuntimeEnvironment.getApplication()
        // From here an activity only starts if some activity resolves the intent, and a browser
        // component is registered for http views only. The market link no longer resolves, so the
        // next rate click is expected to record the http store page.
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("browser", "Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        idleFor(1000)
        home.binding.menu.rateus.performClick()
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=dev.cct.password_manager"), nextIntent(home).data)
    }

    @Test
    fun backShowsRateDialogWhoseConfirmOpensStoreAndCancelClosesApp() {
        val home = launch<homeActivity>()
        // Back does not finish the screen but shows a rate dialog. Confirm records the store link
        // and keeps the activity running, while cancel finishes it.
        home.onBackPressed()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.confirm).performClick()
        assertEquals(Uri.parse("market://details?id=dev.cct.password_manager"), nextIntent(home).data)
        assertFalse(home.isFinishing)

        home.onBackPressed()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.cancel).performClick()
        assertTrue(home.isFinishing)
    }
}
