package dev.cct.password_manager.ui.utils

import android.app.Application
import com.google.android.gms.ads.MobileAds

/**
 * The manifest's application. It sets up the ad SDK and creates the app open ad manager, which from
 * then on tracks the activities and the process's return to the foreground.
 */
class ApplicationClass : Application() {

    var appOpenManager: Open_App? = null

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
        appOpenManager = Open_App(this, this)
    }
}
