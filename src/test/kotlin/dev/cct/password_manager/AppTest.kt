package dev.cct.password_manager

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import dev.cct.password_manager.ui.database.NoteDatabase
import dev.cct.password_manager.ui.screeens.SplashActivty
import dev.cct.password_manager.ui.utils.InterstialAdsCall
import dev.cct.password_manager.ui.utils.Open_App
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Base of the job tests: each runs on a new application from the manifest, with the app's own static
 * state (database, companions, ad singleton) as a fresh process would have it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun freshProcess() {
        val database = NoteDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as NoteDatabase?)?.close()
        database.set(null, null)
        // AndroidViewModelFactory keeps the first application it is given, and with it that test's database.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        InterstialAdsCall::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SplashActivty.ads = false
        SplashActivty.delete_selected_list.clear()
        Open_App.isInterstitialShown = false
        Open_App.COUNTER = 2
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until [check] holds, while Room and the view models work on their threads. */
    fun waitUntil(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (check()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    inline fun <reified T : Activity> launch(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /** The next activity [from] started, checked to be [T] and opened from that intent as Android would. */
    inline fun <reified T : Activity> opened(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity was started")
        if (intent.component?.className != T::class.java.name) {
            throw AssertionError("expected ${T::class.java.simpleName}, started ${intent.component?.className}")
        }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    fun started(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className
}
