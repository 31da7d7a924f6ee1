/*
 * Checks that the password settings screen uses its binding's root as the content view, and that
 * the root's first child is a text view reading "Password settings".
 */
package dev.cct.password_manager

import android.view.ViewGroup
import android.widget.TextView
import dev.cct.password_manager.ui.screeens.password_setting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PasswordSettingTest : AppTest() {
    @Test
    fun opensWithItsLayout() {
        val screen = launch<password_setting>()
        assertSame(screen.binding.root, screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("Password settings", (screen.binding.root.getChildAt(0) as TextView).text.toString())
    }
}
