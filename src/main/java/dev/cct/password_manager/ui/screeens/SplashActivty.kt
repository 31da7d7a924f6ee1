/*
 * Shows a splash screen that starts loading an interstitial ad and a native ad, fades in the logo,
 * then reveals a start button after a delay. The logo fade lasts 1500 ms; its end action wires the
 * button and posts a task that runs TIME_OUT ms later to show the button and hide the progress
 * bar. Tapping the button opens homeActivity, shows the interstitial loaded here and finishes the
 * splash.
 */
package dev.cct.password_manager.ui.screeens

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import dev.cct.password_manager.R
import dev.cct.password_manager.databinding.ActivitySplashActivtyBinding
import dev.cct.password_manager.ui.utils.InterstialAdsCall
import dev.cct.password_manager.ui.utils.NativeAdsClass

class SplashActivty : AppCompatActivity(), View.OnClickListener {
   lateinit var binding: ActivitySplashActivtyBinding
    /**
     * Delay in milliseconds, counted from the end of the logo fade, so the button appears about 8
     * s after launch.
     */
    private var TIME_OUT : Long = 6500
    private var native_ads: NativeAdsClass? = null

    /**
     * Companion fields live for the whole process and can be reached from other classes. ads is
     * reset to false each time the splash is created.
     */
    companion object {
        var delete_selected_list: ArrayList<String> = ArrayList()
        var pattern = ""
        var ads: Boolean = false
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashActivtyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ads = false

        InterstialAdsCall.getInstance().loadInterstitialAd(this)

        native_ads = NativeAdsClass(this@SplashActivty)
        native_ads!!.ADmodADs(this@SplashActivty, binding.shimmerlayout.shimmerlayout, binding.nativeAdContainer)

        binding.logoAnim.alpha = 0f
        binding.logoAnim.animate().setDuration(1500).alpha(1f).withEndAction {
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
            binding.btnStart.visibility = View.INVISIBLE

            uiviews()

            Handler(Looper.myLooper()!!).postDelayed({

                // The button was set INVISIBLE just before this task was posted, so normally this
                // branch makes it visible.
                if (binding.btnStart.visibility == View.INVISIBLE){
                    binding.btnStart.visibility = View.VISIBLE
                }

                else{
                    binding.btnStart.visibility = View.INVISIBLE
                }

                binding.progressBar.visibility = View.INVISIBLE

            },TIME_OUT)
        }
    }

    private fun uiviews() {
        binding.btnStart.setOnClickListener(this@SplashActivty)


    }

    override fun onClick(v: View?) {
        when(v?.id){

            R.id.btnStart->{
            startActivity(Intent(this,homeActivity::class.java))
                InterstialAdsCall.getInstance().showInterstitialAdNew(this@SplashActivty)
                // Finishing removes the splash from the back stack, so Back from homeActivity does
                // not return here.
                finish()
            }
        }
    }


}
