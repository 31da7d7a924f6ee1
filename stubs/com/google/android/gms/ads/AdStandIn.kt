// Stand-in for the ad service (com.google.android.gms.ads), not the real SDK: its switch for tests and its shared workings.
package com.google.android.gms.ads

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Every load answers "no fill" on the main looper, as on a device with no ad inventory. Only a test
 * may call [fillNextLoad] (the app never does), so that the next load, of any kind, delivers a plain ad.
 * A shown full-screen ad is a plain dialog, closed by its Close button or by [dismissShownAd]; after a
 * test's [failNextShow], the next one shown fails instead, as an ad that can no longer show does.
 */
object AdStandIn {
    private var fillNext = false
    private var failNext = false
    private var shownAd: Dialog? = null

    /** For tests only: the next load delivers a plain ad instead of "no fill". */
    @JvmStatic
    fun fillNextLoad() {
        fillNext = true
    }

    /** For tests only: the next full-screen ad to be shown fails to show, then and at each later try. */
    @JvmStatic
    fun failNextShow() {
        failNext = true
    }

    internal fun takeFailNextShow(): Boolean = failNext.also { failNext = false }

    /** For tests: closes the full-screen ad on screen, as the user's Close tap does. */
    @JvmStatic
    fun dismissShownAd() {
        shownAd?.dismiss()
    }

    internal fun deliver(onLoaded: () -> Unit, onFailed: (LoadAdError) -> Unit) {
        val fill = fillNext
        fillNext = false
        Handler(Looper.getMainLooper()).post {
            if (fill) onLoaded() else onFailed(LoadAdError("No fill"))
        }
    }

    internal fun showFullScreen(activity: Activity, callback: FullScreenContentCallback?) {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val text = TextView(activity)
        text.text = "Ad"
        val close = Button(activity)
        close.text = "Close"
        close.setOnClickListener { dialog.dismiss() }
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.addView(text)
        layout.addView(close)
        dialog.setContentView(layout)
        dialog.setOnDismissListener {
            shownAd = null
            callback?.onAdDismissedFullScreenContent()
        }
        shownAd = dialog
        dialog.show()
        callback?.onAdShowedFullScreenContent()
    }
}
