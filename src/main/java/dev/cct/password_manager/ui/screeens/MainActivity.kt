/*
 * Guards other screens behind a drawn gesture pattern. The "nav" string extra sets both the prompt
 * and what a finished drawing does. Each drawing reaches the PatternLockView listener as a list of
 * dot ids, which patternToString joins into comma-separated text. In "firsttime" mode the first
 * drawing is held in trial, and the second must equal it before afterComplete saves it through
 * PrefManager and opens questionary_screen. The other modes compare the drawing with PrefManager's
 * getmaster value; on a match they open that mode's screen and show an interstitial ad. A mismatch
 * turns tv2 red and vibrates.
 */
package dev.cct.password_manager.ui.screeens

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.itsxtt.patternlock.PatternLockView
import dev.cct.password_manager.R
import dev.cct.password_manager.databinding.ActivityMainBinding
import dev.cct.password_manager.ui.utils.InterstialAdsCall
import dev.cct.password_manager.ui.utils.PrefManager

class MainActivity : AppCompatActivity(), View.OnClickListener {
   lateinit var binding: ActivityMainBinding
    /**
     * Holds the first drawing in "firsttime" mode and stays null until then. A failed repeat
     * leaves it set, so only the confirming drawing has to be redrawn.
     */
    var trial: String? = null
    /**
     * The value onComplete hands back to the lock view. It keeps its previous value when nav
     * matches no branch.
     */
    var bool: Boolean = false
    var nav: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Forces light mode through AppCompatDelegate's process-wide default, so it affects more
        // than this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val navExtra = intent.getStringExtra("nav")


        // A null or unlisted extra matches no branch, leaving the layout's own text and
        // forget-password visibility in place.
        when(navExtra){

            "firsttime"->{
               // No pattern is stored yet in this mode, so the forget-password link is hidden.
               binding.textView.text = "Create your gesture password"
                binding.forgetPassword.visibility = View.GONE
            }

            "settings"->{
               binding.textView.text = "Draw Pattern"
               binding.forgetPassword.visibility = View.VISIBLE
            }

            "login"->{
                binding.textView.text = "Draw Pattern"
                binding.forgetPassword.visibility = View.VISIBLE
            }
            "address"->{
                binding.textView.text = "Draw Pattern"
                binding.forgetPassword.visibility = View.VISIBLE
            }
            "fav"->{
                binding.textView.text = "Draw Pattern"
                binding.forgetPassword.visibility = View.VISIBLE
            }
        }


        uiview()


// Any drawing reaches this listener. Every path that sets bool also updates tv2, and a failed
// drawing also vibrates.
binding.patternLockView.setOnPatternListener(object : PatternLockView.OnPatternListener{
    override fun onComplete(ids: ArrayList<Int>): Boolean {

        if (navExtra=="firsttime"){
            // First drawing: keep it and ask for a repeat. Nothing is saved yet.
            if (trial == null) {
                trial = patternToString(ids)
                bool = true
                binding.tv2.text = "Draw same pattern again"
            } else{
                val pattern = patternToString(ids)

                // Example: a first drawing stored as "0,1,2" is matched only by a repeat giving
                // the same ids in the same order. A repeat of [2,1,0] gives "2,1,0" and fails.
                if (pattern == trial) {
                    binding.tv2.text = "Pattern matched"
                    binding.tv2.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.green_lock))
                    bool = true
                   afterComplete()
                } else {
                    binding.tv2.setTextColor(Color.RED)
                    binding.tv2.text = "Pattern doesn't match"
                    vibrate()
                    bool = false
                }
            }
        }

        else if (navExtra=="settings"){

            val pattern = patternToString(ids)
            // A new PrefManager is built for each check. The stored string must equal the
            // comma-joined ids exactly, including their order.
            if(pattern == PrefManager(this@MainActivity).getmaster()) {
                binding.tv2.text = "Pattern matched"
                binding.tv2.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.green_lock))
                startActivity(Intent(this@MainActivity, choose_lock::class.java))
                // The ad is shown after the next screen is started, and this activity is not
                // finished, so it remains on the back stack.
                InterstialAdsCall.getInstance().showInterstitialAdNew(this@MainActivity)
                bool = true
            }
            else {
                binding.tv2.setTextColor(Color.RED)
                binding.tv2.text = "Wrong Password"
                vibrate()
                bool = false
            }
        }
        else if (navExtra=="login"){

            val pattern = patternToString(ids)
            if(pattern == PrefManager(this@MainActivity).getmaster()) {
                binding.tv2.text = "Pattern matched"
                binding.tv2.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.green_lock))
                startActivity(Intent(this@MainActivity, loginActivity::class.java))
                InterstialAdsCall.getInstance().showInterstitialAdNew(this@MainActivity)
                bool = true
            }
            else {
                binding.tv2.setTextColor(Color.RED)
                binding.tv2.text = "Wrong Password"
                vibrate()
                bool = false
            }
        }

        else if (navExtra=="address"){

            val pattern = patternToString(ids)
            if(pattern == PrefManager(this@MainActivity).getmaster()) {
                binding.tv2.text = "Pattern matched"
                binding.tv2.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.green_lock))
                startActivity(Intent(this@MainActivity, addressActivity::class.java))
                InterstialAdsCall.getInstance().showInterstitialAdNew(this@MainActivity)
                bool = true
            }
            else {
                binding.tv2.setTextColor(Color.RED)
                binding.tv2.text = "Wrong Password"
                vibrate()
                bool = false
            }
        }

        else if (navExtra=="fav"){

            val pattern = patternToString(ids)
            if(pattern == PrefManager(this@MainActivity).getmaster()) {
                binding.tv2.text = "Pattern matched"
                binding.tv2.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.green_lock))
                startActivity(Intent(this@MainActivity, favActivity::class.java))
                InterstialAdsCall.getInstance().showInterstitialAdNew(this@MainActivity)
                bool = true
            }
            else {
                binding.tv2.setTextColor(Color.RED)
                binding.tv2.text = "Wrong Password"
                vibrate()
                bool = false
            }
        }
        // When nav matched no branch, this returns whatever an earlier drawing left in bool (false
        // at first).
        return bool
    }


})


        }


    private fun uiview() {
        binding.back.setOnClickListener(this)
        binding.forgetPassword.setOnClickListener(this)
    }

    /**
     * Reached only after a confirmed repeat, so trial holds the agreed pattern when it is saved.
     */
    fun afterComplete() {

        PrefManager(this).savemasterlock(trial)

        startActivity(Intent(this,questionary_screen::class.java))

    }

    override fun onClick(v: View?) {
        when(v?.id){

            R.id.back->{
                finish()
            }

            // Opens the same questionary_screen as setup, but passes nav "forget", whereas
            // afterComplete passes no extra.
            R.id.forget_password->{
                val intent = Intent(this,questionary_screen::class.java)
                intent.putExtra("nav","forget")
                startActivity(intent)
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun vibrate() {
        // Fires a single 200 ms pulse. Before API 26 the older vibrate(long) overload gives the
        // same length.
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Check if Android version is greater than or equal to Oreo (API 26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            // Fallback for versions before Oreo
            vibrator.vibrate(200)
        }
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }


    /**
     * Joins ids with commas and drops the trailing comma, so [0,4,8] becomes "0,4,8". An empty
     * list gives an empty string because the trim is skipped.
     */
    private fun patternToString(ids: ArrayList<Int>) : String {
        val sb = StringBuilder()
        for (i in ids) {
            sb.append(i).append(",")
        }
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

}
