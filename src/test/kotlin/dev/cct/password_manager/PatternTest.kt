/*
 * Drives MainActivity's pattern lock with synthetic touches on its PatternLockView. One test sets
 * a pattern from the lock chooser; the other unlocks with a stored pattern once for each nav
 * value. The stored master is compared as the dots joined by commas, such as "0,1,2,5,8". prefs is
 * a getter, so every read builds a PrefManager over the current application.
 */
package dev.cct.password_manager

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import com.itsxtt.patternlock.PatternLockView
import dev.cct.password_manager.ui.screeens.MainActivity
import dev.cct.password_manager.ui.screeens.addressActivity
import dev.cct.password_manager.ui.screeens.choose_lock
import dev.cct.password_manager.ui.screeens.favActivity
import dev.cct.password_manager.ui.screeens.loginActivity
import dev.cct.password_manager.ui.screeens.questionary_screen
import dev.cct.password_manager.ui.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class PatternTest : AppTest() {
    private val prefs get() = PrefManager(RuntimeEnvironment.getApplication())

    /**
     * Draws a pattern through [dots], numbered 0 to 8 row by row on a 3x3 grid, each at the centre
     * of its cell. Dot 5 is column 2, row 1, so x = 2.5 × width / 3 and y = 1.5 × height / 3. The
     * view must already be laid out, hence the width check. All events share one timestamp, and
     * the looper is idled afterwards so the result is applied.
     */
    private fun MainActivity.draw(vararg dots: Int) {
        val view: PatternLockView = binding.patternLockView
        assertTrue(view.width > 0)
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, dot: Int) = view.dispatchTouchEvent(
            MotionEvent.obtain(t, t, action, (dot % 3 + 0.5f) * view.width / 3, (dot / 3 + 0.5f) * view.height / 3, 0)
        )
        touch(MotionEvent.ACTION_DOWN, dots.first())
        dots.drop(1).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        // UP repeats the last dot's position so the gesture ends there.
        touch(MotionEvent.ACTION_UP, dots.last())
        idle()
    }

    @Test
    fun patternDrawnTwiceFromTheLockChooserBecomesTheMasterLock() {
        val chooser = launch<choose_lock>()
        chooser.binding.switch1.performClick()
        chooser.binding.save.performClick()
        val main = opened<MainActivity>(chooser)

        main.draw(0, 1, 2, 5, 8)
        // The second drawing differs from the first, so nothing is stored and no screen starts.
        // Drawing the first pattern again saves it and opens the questions screen.
        main.draw(0, 3, 6)
        assertEquals("Pattern doesn't match", main.binding.tv2.text.toString())
        assertEquals("none", prefs.getmaster())
        assertNull(started(main))

        main.draw(0, 1, 2, 5, 8)
        assertEquals("0,1,2,5,8", prefs.getmaster())
        opened<questionary_screen>(main)
    }

    @Test
    fun rightPatternOpensTheScreenOfEachNavAndForgetOpensTheQuestions() {
        prefs.savechoicelock("pattern")
        prefs.savemasterlock("0,1,2,5,8")
        val screens = mapOf(
            "login" to loginActivity::class.java, "address" to addressActivity::class.java,
            "fav" to favActivity::class.java, "settings" to choose_lock::class.java
        )
        // For each nav, a wrong pattern shows "Wrong Password" and starts nothing, while the right
        // one starts that nav's screen; "settings" leads to the lock chooser.
        for ((nav, screen) in screens) {
            val main = launch<MainActivity>(intentFor(nav))
            main.draw(0, 3, 6)
            assertEquals("Wrong Password", main.binding.tv2.text.toString())
            assertNull(nav, started(main))
            main.draw(0, 1, 2, 5, 8)
            assertEquals(nav, screen.name, started(main))
        }

        val main = launch<MainActivity>(intentFor("login"))
        main.binding.forgetPassword.performClick()
        assertEquals("forget", opened<questionary_screen>(main).nav)
    }

    private fun intentFor(nav: String) =
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("nav", nav)
}
