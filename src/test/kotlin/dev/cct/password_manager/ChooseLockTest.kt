/*
 * Drives the lock chooser through its switches, Save button and remove dialog, checking the toasts
 * it shows, the screen it starts and the lock values it leaves in PrefManager. setPin stores a
 * complete pin lock first, so the chooser opens with a lock already set. Dialog buttons are
 * clicked on whichever dialog was shown last, so each click must come after the step that raises
 * its dialog.
 */
package dev.cct.password_manager

import android.content.Intent
import android.view.View
import android.widget.TextView
import dev.cct.password_manager.ui.screeens.MainActivity
import dev.cct.password_manager.ui.screeens.choose_lock
import dev.cct.password_manager.ui.screeens.homeActivity
import dev.cct.password_manager.ui.screeens.pin_password
import dev.cct.password_manager.ui.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ChooseLockTest : AppTest() {
    private val prefs = PrefManager(RuntimeEnvironment.getApplication())

    /**
     * Stores the state of a set pin lock: choice "pin", master "1234" and the three section flags
     * at "true". The confirm dialog is expected to reset all of them.
     */
    private fun setPin() {
        prefs.savechoicelock("pin")
        prefs.savemasterlock("1234")
        prefs.saveonlogin("true")
        prefs.saveonaddress("true")
        prefs.saveonfav("true")
    }

    /**
     * Clicks the view with [id] in the most recently shown dialog; requireViewById throws if that
     * dialog has no such view.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().requireViewById<View>(id).performClick()

    @Test
    fun saveNeedsOneOfTheExclusiveSwitchesAndOpensItsCreation() {
        val home = launch<homeActivity>()
        home.binding.lock.performClick()
        val chooser = opened<choose_lock>(home)
        chooser.binding.save.performClick()
        assertEquals("Select any security lock method to continue", ShadowToast.getTextOfLatestToast())

        chooser.binding.switch1.isChecked = true
        chooser.binding.switch2.isChecked = true
        // Checking switch2 after switch1 leaves switch1 unchecked, so the two switches are
        // expected to exclude each other.
        assertFalse(chooser.binding.switch1.isChecked)
        chooser.binding.save.performClick()
        // With only switch2 on, Save opens pin_password marked "firsttime"; below, with only
        // switch1 on, it opens MainActivity instead.
        assertEquals("firsttime", opened<pin_password>(chooser).intent.getStringExtra("nav"))

        chooser.binding.switch1.isChecked = true
        assertFalse(chooser.binding.switch2.isChecked)
        chooser.binding.save.performClick()
        assertEquals("firsttime", opened<MainActivity>(chooser).intent.getStringExtra("nav"))
    }

    @Test
    fun setLockIsKeptOrRemovedWithTheSectionLocksThroughTheRemoveDialog() {
        setPin()
        val chooser = launch<choose_lock>()
        assertTrue(chooser.binding.switch2.isChecked)
        chooser.binding.save.performClick()
        // With a lock already stored, Save answers with this toast instead of asking for a method.
        assertEquals("Password already set", ShadowToast.getTextOfLatestToast())

        // Unchecking the set lock's switch raises the remove dialog; cancel puts the switch back
        // and leaves both stored values as they were.
        chooser.binding.switch2.isChecked = false
        dialogButton(R.id.cancel)
        assertTrue(chooser.binding.switch2.isChecked)
        assertEquals("pin", prefs.getuserchoice())
        assertEquals("1234", prefs.getmaster())

        chooser.binding.switch2.isChecked = false
        dialogButton(R.id.confirm)
        // Confirm resets choice and master to "none" and the three section flags to "false", after
        // which Save again asks for a method.
        assertEquals(listOf("none", "none", "false", "false", "false"),
            listOf(prefs.getuserchoice(), prefs.getmaster(), prefs.getonlogin(), prefs.getonaddress(), prefs.getonfav()))
        chooser.binding.save.performClick()
        assertEquals("Select any security lock method to continue", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun biometricSwitchIsConfirmedAndForgetOpensTheRemoveDialog() {
        setPin()
        val chooser = launch<choose_lock>()
        assertEquals(View.VISIBLE, chooser.binding.fingerlay.visibility)
        // Turning on switch3 asks for confirmation; confirm stores the biometric flag as the
        // string "true".
        chooser.binding.switch3.isChecked = true
        dialogButton(R.id.confirm)
        assertEquals("true", prefs.getBiomatric())

        // A chooser opened with nav "forget" shows the remove dialog straight away, naming the pin
        // lock; confirming it clears the master.
        launch<choose_lock>(Intent(chooser, choose_lock::class.java).putExtra("nav", "forget"))
        val text = ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.textView4).text.toString()
        assertTrue(text, text.contains("remove pin lock"))
        dialogButton(R.id.confirm)
        assertEquals("none", prefs.getmaster())
    }
}
