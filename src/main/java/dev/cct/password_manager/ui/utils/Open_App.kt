/*
 * Shows a full-screen app-open ad when the whole app comes back to the foreground, and keeps one
 * loaded ad ready for the next time. Building the object registers it for activity callbacks,
 * which track the activity the ad is shown on, and for process lifecycle events, whose start event
 * calls showAdIfAvailable. When an ad is closed or fails to show, it is dropped and a new one is
 * fetched. A loading dialog is opened before the ad shows and is closed through dismissLoading
 * once adVisible is false again.
 */
package dev.cct.password_manager.ui.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import dev.cct.password_manager.R
import dev.cct.password_manager.ui.screeens.SplashActivty

class Open_App(val context: Context, val application: ApplicationClass) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null
    private var appOpenLoading: OpenAppLoading? = null
    /**
     * adVisible becomes true just before show and false on dismiss or failure, and dismissLoading
     * only acts while it is false; isShowingAd becomes true only after the ad has really appeared.
     */
    private var adVisible = false
    private var isShowingAd = false

    companion object{
        var COUNTER = 2
        /**
         * Shared across instances; while true, showAdIfAvailable refuses to show an app-open ad.
         */
        var isInterstitialShown = false
    }
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun  getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    /**
     * Loading is asynchronous: the ad lands in appOpenAd only when onAdLoaded runs, and returning
     * early while one is held keeps at most one loaded ad. A failed load leaves appOpenAd null, so
     * the next showAdIfAvailable call starts another fetch.
     */
    fun fetchAd() {
        if (isAdAvailable()) {
            return
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {

            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("tag", "onAppOpenAdFailedToLoad: ")
            }
        }
        val request = getAdRequest()
        AppOpenAd.load(
            application, context.getString(R.string.open), request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback as AppOpenAd.AppOpenAdLoadCallback
        )
    }
    fun showAdIfAvailable(){
        // All four checks must pass; otherwise any open loading dialog is closed and a fetch is
        // started, so a later start can show an ad.
        if (!isShowingAd && isAdAvailable() && SplashActivty.ads && !isInterstitialShown) {
            Log.d("tag", "will show ad ")
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        appOpenAd = null
                        isShowingAd = false
                        adVisible = false
                        fetchAd()
                        dismissLoading(1)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        adVisible = false
                        fetchAd()
                        dismissLoading(3)
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }
            adVisible = true
            showLoading()
            // The callback is attached before show so that dismissal or failure clears the used ad
            // and triggers the next fetch.
            appOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            // Needs currentActivity to be non-null, which onActivityStarted or onActivityResumed
            // must have set.
            appOpenAd!!.show(currentActivity!!)
        } else {
            Log.d("tag", "can't show ad ")
            dismissLoading(4)
            fetchAd()
        }
    }

    private fun  showLoading() {
        // No dialog is created for an activity that is finishing; appOpenLoading then keeps any
        // earlier dialog.
        if (!currentActivity!!.isFinishing) {
            appOpenLoading = OpenAppLoading(currentActivity!!)
            appOpenLoading!!.show()
        }
    }
    /**
     * from is only logged and marks the caller: 1 after dismissal, 3 after a show failure, 4 when
     * no ad could be shown. Exceptions from dismiss are swallowed.
     */
    private fun  dismissLoading(from :Int) {
        Log.d("dismiss55","11${from}")
        if (!adVisible) {
            try {
                if (appOpenLoading != null) {
                    appOpenLoading!!.dismiss()
                }
            } catch (e: Exception) {
            }
        }
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    /**
     * Any activity being destroyed clears the reference, even if it was not the current one.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity of the process starts, not for
     * each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
        Log.d("tag", "onStart: ")
    }



}
