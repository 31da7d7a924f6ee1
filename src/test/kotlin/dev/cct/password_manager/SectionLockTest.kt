package dev.cct.password_manager

import android.app.Activity
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.TextView
import dev.cct.password_manager.ui.screeens.MainActivity
import dev.cct.password_manager.ui.screeens.addressActivity
import dev.cct.password_manager.ui.screeens.favActivity
import dev.cct.password_manager.ui.screeens.homeActivity
import dev.cct.password_manager.ui.screeens.loginActivity
import dev.cct.password_manager.ui.screeens.pin_password
import dev.cct.password_manager.ui.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SectionLockTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PrefManager(app)

    private fun setPin() {
        prefs.savechoicelock("pin")
        prefs.savemasterlock("1234")
    }

    private fun confirmLockDialog(screen: Activity, asks: String) {
        screen.requireViewById<View>(R.id.lock).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(asks, dialog.requireViewById<TextView>(R.id.textView4).text.toString())
        dialog.requireViewById<View>(R.id.confirm).performClick()
    }

    @Test
    fun eachListsLockIconNeedsAMasterLockThenTurnsItsSectionLockOnAndOff() {
        val screens = listOf<Pair<Class<out Activity>, () -> String?>>(
            loginActivity::class.java to prefs::getonlogin,
            addressActivity::class.java to prefs::getonaddress,
            favActivity::class.java to prefs::getonfav,
        )
        for ((type, _) in screens) {
            Robolectric.buildActivity(type).setup().get().requireViewById<View>(R.id.lock).performClick()
            assertEquals("set password first", ShadowToast.getTextOfLatestToast())
        }
        setPin()
        for ((type, lock) in screens) {
            confirmLockDialog(Robolectric.buildActivity(type).setup().get(), "Do you want to enable encryption")
            assertEquals("true", lock())
            confirmLockDialog(Robolectric.buildActivity(type).setup().get(), "Do you want to disable encryption")
            assertEquals("false", lock())
        }
    }

    @Test
    fun lockedSectionsCardGoesThroughPinPatternOrBiometrics() {
        setPin()
        prefs.saveonlogin("true")
        prefs.saveonaddress("true")
        prefs.saveonfav("true")
        var home = launch<homeActivity>()
        home.binding.card1.performClick()
        assertEquals("login", opened<pin_password>(home).intent.getStringExtra("nav"))
        home.binding.card3.performClick()
        assertEquals("fav", opened<pin_password>(home).intent.getStringExtra("nav"))
        prefs.savechoicelock("pattern")
        home.binding.card2.performClick()
        assertEquals("address", opened<MainActivity>(home).intent.getStringExtra("nav"))

        prefs.saveBiomatric("true")
        home.binding.card2.performClick()
        idle()
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        opened<addressActivity>(home)

        val biometrics = app.getSystemService(Context.BIOMETRIC_SERVICE) as BiometricManager
        Shadow.extract<ShadowBiometricManager>(biometrics).setCanAuthenticate(false)
        home = launch<homeActivity>()
        home.binding.card2.performClick()
        assertEquals("address", opened<MainActivity>(home).intent.getStringExtra("nav"))
    }
}
