/*
 * Drives pin_password through its ten digit keys. One test sets a pin twice from the lock chooser;
 * the other unlocks with a stored pin once for each nav value. A wrong entry clears the field and
 * starts nothing, and the master is read back as the digits entered, such as "1234".
 */
package dev.cct.password_manager

import android.content.Intent
import dev.cct.password_manager.ui.screeens.addressActivity
import dev.cct.password_manager.ui.screeens.choose_lock
import dev.cct.password_manager.ui.screeens.favActivity
import dev.cct.password_manager.ui.screeens.loginActivity
import dev.cct.password_manager.ui.screeens.pin_password
import dev.cct.password_manager.ui.screeens.questionary_screen
import dev.cct.password_manager.ui.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class PinTest : AppTest() {
    private val prefs get() = PrefManager(RuntimeEnvironment.getApplication())

    /**
     * Clicks one key per character, using the character's offset from '0' as the index into keys.
     * "1234" presses key1 to key4 in order, while a non-digit gives an index outside the list.
     */
    private fun pin_password.press(digits: String) = digits.forEach {
        val keys = with(binding) { listOf(key0, key1, key2, key3, key4, key5, key6, key7, key8, key9) }
        keys[it - '0'].performClick()
    }

    @Test
    fun pinEnteredTwiceFromTheLockChooserBecomesTheMasterLock() {
        val chooser = launch<choose_lock>()
        chooser.binding.switch2.performClick()
        chooser.binding.save.performClick()
        val pin = opened<pin_password>(chooser)

        pin.press("1234")
        // Four digits complete the first entry: the screen asks for the pin again and clears the
        // field.
        assertEquals("Enter pin again", pin.binding.textView.text.toString())
        assertEquals("", pin.binding.password.text.toString())
        // A different second entry clears the field without storing a master or starting a screen.
        // Entering the first pin again stores it and opens the questions screen.
        pin.press("1235")
        assertEquals("", pin.binding.password.text.toString())
        assertEquals("none", prefs.getmaster())
        assertNull(started(pin))

        pin.press("1234")
        assertEquals("1234", prefs.getmaster())
        opened<questionary_screen>(pin)
    }

    @Test
    fun rightPinOpensTheScreenOfEachNavAndForgetOpensTheQuestions() {
        prefs.savechoicelock("pin")
        prefs.savemasterlock("1234")
        val screens = mapOf(
            "login" to loginActivity::class.java, "address" to addressActivity::class.java,
            "fav" to favActivity::class.java, "settings" to choose_lock::class.java
        )
        for ((nav, screen) in screens) {
            // A wrong pin clears the field and starts nothing, and the right one starts the screen
            // mapped to that nav.
            val pin = launch<pin_password>(intentFor(nav))
            pin.press("4321")
            assertEquals(nav, "", pin.binding.password.text.toString())
            assertNull(nav, started(pin))
            pin.press("1234")
            assertEquals(nav, screen.name, started(pin))
        }

        val pin = launch<pin_password>(intentFor("fav"))
        // Forget opens the questions screen with its nav set to "forget".
        pin.binding.forgetPassword.performClick()
        assertEquals("forget", opened<questionary_screen>(pin).nav)
    }

    private fun intentFor(nav: String) =
        Intent(RuntimeEnvironment.getApplication(), pin_password::class.java).putExtra("nav", nav)
}
