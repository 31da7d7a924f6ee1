package dev.cct.password_manager

import android.app.Activity
import android.view.View
import dev.cct.password_manager.ui.screeens.SplashActivty
import dev.cct.password_manager.ui.screeens.homeActivity
import dev.cct.password_manager.ui.utils.ApplicationClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class StartTest : AppTest() {
    @Test
    fun launchOpensSplashWhoseStartButtonShowsAfterItsDelayAndOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ApplicationClass)
        assertNotNull((app as ApplicationClass).appOpenManager)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(type, launch).setup().get() as SplashActivty
        idleFor(1500)
        assertEquals(View.INVISIBLE, splash.binding.btnStart.visibility)
        idleFor(6500)
        assertEquals(View.VISIBLE, splash.binding.btnStart.visibility)

        splash.binding.btnStart.performClick()
        opened<homeActivity>(splash)
        assertTrue(splash.isFinishing)
    }
}
