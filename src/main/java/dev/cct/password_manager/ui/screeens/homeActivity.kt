/*
 * Hosts the home screen: three cards open the login, address and favourites lists, a lock button
 * opens lock setup or settings, and a side drawer offers share and rate actions. Whether a card
 * opens its list directly or asks for authentication first depends on string flags read from
 * PrefManager on every click. A card tap stores its target in PrefManager before starting a
 * BiometricPrompt, and the prompt's callback reads that stored target back to pick the list, so
 * the save must come before authenticate. With biometrics off or unsupported, the tap starts
 * MainActivity for a pattern choice or pin_password for a pin choice, passing the target as the
 * "nav" extra. Back presses never close the screen directly; they show a rating dialog whose
 * cancel button ends the task.
 */
package dev.cct.password_manager.ui.screeens

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import dev.cct.password_manager.R
import dev.cct.password_manager.databinding.ActivityHomeBinding
import dev.cct.password_manager.databinding.RateusBinding
import dev.cct.password_manager.ui.utils.InterstialAdsCall
import dev.cct.password_manager.ui.utils.NativeAdsClass
import dev.cct.password_manager.ui.utils.PrefManager

import java.util.concurrent.Executor

class homeActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Set once in onCreate from isBiometricSupported; a device that enrols a fingerprint while
     * this activity lives keeps the old value until the activity is recreated.
     */
    var biometricSupported = false

    /**
     * True between onDrawerOpened and onDrawerClosed; it is written only by the listener installed
     * in drawer().
     */
    var mSlideState = false
    lateinit var binding: ActivityHomeBinding
    /**
     * Holds the most recently shown exit dialog so the dialog's own button handlers can dismiss
     * it; it is null until the first back press.
     */
    var exitdialog: showExitDialog? = null
    /**
     * Kept as a field so the native ad loader started in onCreate stays referenced for the
     * activity's lifetime.
     */
    private var native_ads: NativeAdsClass? = null

    private lateinit var executor: Executor
    /**
     * Assigned in biomatric(); the card handlers call authenticate on it, and because clicks are
     * delivered only after onCreate returns, the lateinit is initialised by then.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before anything below touches its views, since the ad
        // loader and init() both read them.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        biometricSupported = isBiometricSupported(this)
        native_ads = NativeAdsClass(this@homeActivity)
        // Loads a small native ad, passing the shimmer layout and the ad container views from the
        // binding.
        native_ads!!.ADmodADsSmall(
            this@homeActivity,
            binding.shimmerlayout.shimmerlayoutsmall,
            binding.nativeAdContainer
        )

        // Sets the shared static flag on SplashActivty to true each time this screen is created.
        SplashActivty.ads = true
        // drawer and init only wire listeners; biomatric builds the prompt that card clicks later
        // use.
        drawer()
        init()
        biomatric()

    }

    /**
     * Builds the prompt description and a BiometricPrompt whose callbacks run on the main thread
     * through the main executor, and which routes a successful scan to the list named by the saved
     * nav button.
     */
    private fun biomatric() {
        executor = ContextCompat.getMainExecutor(this)
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Authentication Required")
            .setSubtitle("Confirm your fingerprint to get access").setNegativeButtonText("Use other method")
            .build()


        biometricPrompt = BiometricPrompt(this@homeActivity, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // The negative button reports its own text as the error string
                    if (errString.toString() == "Use other method") {

                        // After the user declines biometrics, fall back to the app's own lock
                        // screen: MainActivity for a pattern choice, pin_password for a pin
                        // choice. Both checks read the same stored choice, so at most one activity
                        // starts; if the biometric flag is "none" neither does and the prompt just
                        // closes.
                        if (PrefManager(this@homeActivity).getuserchoice() == "pattern" && PrefManager(
                                this@homeActivity
                            ).getBiomatric() != "none"
                        ) {
                            val intent =
                                Intent(
                                    this@homeActivity, MainActivity::class.java
                                )
                            // The target comes from the saved nav button rather than a literal,
                            // because this one callback serves all three cards.
                            intent.putExtra("nav", PrefManager(this@homeActivity).getNav_btn())
                            startActivity(intent)
                        }
                        if (PrefManager(this@homeActivity).getuserchoice() == "pin" && PrefManager(
                                this@homeActivity
                            ).getBiomatric() != "none"
                        ) {
                            val intent =
                                Intent(this@homeActivity, pin_password::class.java)
                            intent.putExtra("nav", PrefManager(this@homeActivity).getNav_btn())
                            startActivity(intent)
                        }


                    } else if (errorCode == BiometricPrompt.ERROR_LOCKOUT) {

                        // Only ERROR_LOCKOUT is reported to the user; every other error code apart
                        // from the negative button closes the prompt with no message.
                        Toast.makeText(
                            applicationContext,
                            "Authentication error: $errString", Toast.LENGTH_SHORT
                        ).show()

                    }

                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    // The stored nav button was written by onClick just before authenticate, so it
                    // names the card that was tapped; a value other than the three known ones
                    // opens nothing. Example: tapping card2 saves "address", and a good scan then
                    // starts addressActivity.
                    if (PrefManager(this@homeActivity).getNav_btn() == "login") {
                        val intent = Intent(this@homeActivity, loginActivity::class.java)
                        startActivity(intent)
                    } else if (PrefManager(this@homeActivity).getNav_btn() == "address") {
                        val intent = Intent(this@homeActivity, addressActivity::class.java)
                        startActivity(intent)
                    } else if (PrefManager(this@homeActivity).getNav_btn() == "fav") {
                        val intent = Intent(this@homeActivity, favActivity::class.java)
                        startActivity(intent)
                    }

                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // Called for each rejected scan while the prompt stays open, so the user can
                    // try again.
                    Toast.makeText(
                        applicationContext, "Authentication failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })


    }


    /**
     * Shows each card's lock badge only when its flag is the exact string "true"; any other stored
     * value leaves the badge at the layout's own visibility. Every clickable view, including the
     * drawer menu items, is routed to this activity's onClick.
     */
    private fun init() {
        if (PrefManager(this@homeActivity).getonlogin() == "true") {
            binding.loginlock.visibility = View.VISIBLE
        }
        if (PrefManager(this@homeActivity).getonaddress() == "true") {
            binding.addresslock.visibility = View.VISIBLE
        }
        if (PrefManager(this@homeActivity).getonfav() == "true") {
            binding.favlock.visibility = View.VISIBLE
        }
        binding.menubtn.setOnClickListener(this@homeActivity)
        binding.card1.setOnClickListener(this@homeActivity)
        binding.card2.setOnClickListener(this@homeActivity)
        binding.card3.setOnClickListener(this@homeActivity)
        binding.lock.setOnClickListener(this@homeActivity)

        binding.menu.share.setOnClickListener(this@homeActivity)
        binding.menu.rateus.setOnClickListener(this@homeActivity)


    }

    /**
     * Dispatches all clicks by view id. Each card follows the same decision: save the target, open
     * the list directly if that card's lock flag is not "true", otherwise require the configured
     * lock.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.menubtn -> binding.drawerLayout.openDrawer(Gravity.LEFT)
            R.id.card1 -> {
                // Saved before any branch so the biometric success callback can tell which card
                // started the prompt.
                PrefManager(this@homeActivity).saveNav_btn("login")
                if (PrefManager(this@homeActivity).getonlogin() != "true") {
                    val intent = Intent(this@homeActivity, loginActivity::class.java)
                    startActivity(intent)
                    // Only the unlocked path shows an interstitial, requested right after starting
                    // the list activity.
                    InterstialAdsCall.getInstance().showInterstitialAdNew(this@homeActivity)

                } else {
                    // Authentication is attempted only when both a lock type and a master value
                    // are set; otherwise a tap on this locked card does nothing.
                    if (PrefManager(this@homeActivity).getuserchoice() != "none" && PrefManager(
                            this@homeActivity
                        ).getmaster() != "none"
                    ) {
                        if (PrefManager(this@homeActivity).getuserchoice() == "pattern") {
                            // The repeated pattern test is always true inside this branch; the
                            // real switch is the biometric flag. "true" prompts if hardware
                            // allows, "false" goes straight to the pattern screen, and any other
                            // value opens nothing.
                            if (PrefManager(this@homeActivity).getuserchoice() == "pattern" && PrefManager(
                                    this@homeActivity
                                ).getBiomatric() == "true"
                            ) {
                                // Without usable biometrics the biometric preference is ignored
                                // and the pattern screen opens as if it were "false".
                                if (biometricSupported) {
                                    biometricPrompt.authenticate(promptInfo)
                                } else {
                                    val intent =
                                        Intent(this@homeActivity, MainActivity::class.java)
                                    // The literal "login" is passed instead of reading the saved
                                    // nav button; both hold the same value at this point.
                                    intent.putExtra("nav", "login")
                                    startActivity(intent)
                                }
                            } else if (PrefManager(this@homeActivity).getuserchoice() == "pattern" && PrefManager(
                                    this@homeActivity
                                ).getBiomatric() == "false"
                            ) {
                                val intent =
                                    Intent(this@homeActivity, MainActivity::class.java)
                                intent.putExtra("nav", "login")
                                startActivity(intent)
                            }
                        } else if (PrefManager(this@homeActivity).getuserchoice() == "pin") {
                            // Same decision as the pattern branch, with pin_password as the
                            // fallback screen.
                            if (PrefManager(this@homeActivity).getuserchoice() == "pin" && PrefManager(
                                    this@homeActivity
                                ).getBiomatric() == "true"
                            ) {
                                if (biometricSupported) {
                                    biometricPrompt.authenticate(promptInfo)
                                } else {
                                    val intent = Intent(this@homeActivity, pin_password::class.java)
                                    intent.putExtra("nav", "login")
                                    startActivity(intent)
                                }
                            } else if (PrefManager(this@homeActivity).getuserchoice() == "pin" && PrefManager(
                                    this@homeActivity
                                ).getBiomatric() == "false"
                            ) {
                                val intent = Intent(this@homeActivity, pin_password::class.java)
                                intent.putExtra("nav", "login")
                                startActivity(intent)
                            }
                        }
                    }
                }
            }

            // Same flow as card1 for the address list, except that a locked card with no lock type
            // or master value shows a short toast instead of doing nothing.
            R.id.card2 -> {
                PrefManager(this@homeActivity).saveNav_btn("address")
                if (PrefManager(this@homeActivity).getonaddress() != "true") {
                    val intent = Intent(this@homeActivity, addressActivity::class.java)
                    startActivity(intent)
                    InterstialAdsCall.getInstance().showInterstitialAdNew(this@homeActivity)
                }

                else {
                    if (PrefManager(this@homeActivity).getuserchoice() != "none" && PrefManager(
                            this@homeActivity
                        ).getmaster() != "none"
                    ) {
                        if (PrefManager(this@homeActivity).getuserchoice() == "pattern") {
                            if (PrefManager(this@homeActivity).getuserchoice() == "pattern" && PrefManager(
                                    this@homeActivity
                                ).getBiomatric() == "true"
                            ) {
                                if (biometricSupported) {
                                    biometricPrompt.authenticate(promptInfo)
                                } else {
                                    val intent = Intent(
                                        this@homeActivity,
                                        MainActivity::class.java
                                    )
                                    intent.putExtra("nav", "address")
                                    startActivity(intent)
                                }
                            } else if (PrefManager(this@homeActivity).getuserchoice() == "pattern" && PrefManager(
                                    this@homeActivity
                                ).getBiomatric() == "false"
                            ) {
                                val intent =
                                    Intent(this@homeActivity, MainActivity::class.java)
                                intent.putExtra("nav", "address")
                                startActivity(intent)
                            }
                        } else if (PrefManager(this@homeActivity).getuserchoice() == "pin") {
                            if (PrefManager(this@homeActivity).getuserchoice() == "pin" && PrefManager(
                                    this@homeActivity
                                ).getBiomatric() == "true"
                            ) {
                                if (biometricSupported) {
                                    biometricPrompt.authenticate(promptInfo)
                                } else {
                                    val intent = Intent(this@homeActivity, pin_password::class.java)
                                    intent.putExtra("nav", "address")
                                    startActivity(intent)
                                }
                            } else if (PrefManager(this@homeActivity).getuserchoice() == "pin" && PrefManager(
                                    this@homeActivity
                                ).getBiomatric() == "false"
                            ) {
                                val intent = Intent(this@homeActivity, pin_password::class.java)
                                intent.putExtra("nav", "address")
                                startActivity(intent)
                            }
                        }
                    } else Toast.makeText(this@homeActivity, "okay", Toast.LENGTH_SHORT).show()
                }
            }

            // Same flow again for favourites, including the toast when no lock is configured.
            R.id.card3 -> {
                PrefManager(this@homeActivity).saveNav_btn("fav")
                if (PrefManager(this@homeActivity).getonfav() != "true") {
                    val intent = Intent(this@homeActivity, favActivity::class.java)
                    startActivity(intent)
                    InterstialAdsCall.getInstance().showInterstitialAdNew(this@homeActivity)
                }

                else {
                    if (PrefManager(this@homeActivity).getuserchoice() != "none" && PrefManager(
                            this@homeActivity
                        ).getmaster() != "none"
                    ) {
                        if (PrefManager(this@homeActivity).getuserchoice() == "pattern") {
                            if (PrefManager(this@homeActivity).getuserchoice() == "pattern" && PrefManager(
                                    this@homeActivity
                                ).getBiomatric() == "true"
                            ) {
                                if (biometricSupported) {
                                    biometricPrompt.authenticate(promptInfo)
                                } else {
                                    val intent = Intent(
                                        this@homeActivity,
                                        MainActivity::class.java
                                    )
                                    intent.putExtra("nav", "fav")
                                    startActivity(intent)
                                }
                            } else if (PrefManager(this@homeActivity).getuserchoice() == "pattern" && PrefManager(
                                    this@homeActivity
                                ).getBiomatric() == "false"
                            ) {
                                val intent =
                                    Intent(this@homeActivity, MainActivity::class.java)
                                intent.putExtra("nav", "fav")
                                startActivity(intent)
                            }
                        } else if (PrefManager(this@homeActivity).getuserchoice() == "pin") {
                            if (PrefManager(this@homeActivity).getuserchoice() == "pin" && PrefManager(
                                    this@homeActivity
                                ).getBiomatric() == "true"
                            ) {
                                if (biometricSupported) {
                                    biometricPrompt.authenticate(promptInfo)
                                } else {
                                    val intent = Intent(this@homeActivity, pin_password::class.java)
                                    intent.putExtra("nav", "fav")
                                    startActivity(intent)
                                }
                            } else if (PrefManager(this@homeActivity).getuserchoice() == "pin" && PrefManager(
                                    this@homeActivity
                                ).getBiomatric() == "false"
                            ) {
                                val intent = Intent(this@homeActivity, pin_password::class.java)
                                intent.putExtra("nav", "fav")
                                startActivity(intent)
                            }
                        }
                    } else {
                        Toast.makeText(this@homeActivity, "okay", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Routes by lock setup state: nothing configured leads to choose_lock, a configured
            // pattern or pin opens its lock screen with the "settings" target, and any mixed
            // state, for example a pattern choice with master "none", also falls back to
            // choose_lock.
            R.id.lock -> {
                if (PrefManager(this@homeActivity).getuserchoice() == "none" && PrefManager(
                        this@homeActivity
                    ).getmaster() == "none"
                ) {
                    val i = Intent(this@homeActivity, choose_lock::class.java)
                    startActivity(i)
                } else if (PrefManager(this@homeActivity).getuserchoice() == "pattern" && PrefManager(
                        this@homeActivity
                    ).getmaster() != "none"
                ) {
                    val i = Intent(this@homeActivity, MainActivity::class.java)
                    i.putExtra("nav", "settings")
                    startActivity(i)
                } else if (PrefManager(this@homeActivity).getuserchoice() == "pin" && PrefManager(
                        this@homeActivity
                    ).getmaster() != "none"
                ) {
                    val i = Intent(this@homeActivity, pin_password::class.java)
                    i.putExtra("nav", "settings")
                    startActivity(i)
                } else {
                    val i = Intent(this@homeActivity, choose_lock::class.java)

                    startActivity(i)


                }
            }

            R.id.share -> {
                // Disabled for 1000 ms so repeated taps cannot open several choosers.
                binding.menu.share.isEnabled = false
                // The no-argument Handler binds to the current thread's looper, here the main
                // thread, so re-enabling the view runs on the UI thread.
                Handler().postDelayed({
                    binding.menu.share.isEnabled = true
                    Log.d("OKAy", "resend1")
                }, 1000)
                try {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        resources.getString(R.string.app_name)
                    )
                    // trimIndent drops the leading and trailing blank lines and the common
                    // indentation, leaving the recommendation sentence followed by the store link.
                    val body = ("\n                           \nLet me recommend you this application\n\n" +
                            "https://play.google.com/store/apps/details?id=com.mp.password.manager\n                           ").trimIndent()
                    sendIntent.putExtra(Intent.EXTRA_TEXT, body)
                    // The chooser lets the user pick a sharing app; any exception while building
                    // or starting it is caught and ignored, so the tap then has no visible effect.
                    startActivity(
                        Intent.createChooser(
                            sendIntent,
                            "choose one"
                        )
                    )
                } catch (e: Exception) {
                }
            }

            R.id.rateus -> {
                // Same 1000 ms debounce as share.
                binding.menu.rateus.isEnabled = false
                Handler().postDelayed({ binding.menu.rateus.isEnabled = true }, 1000)
                try {
                    // Tries the market: scheme first, which only a store app handles; if no app
                    // takes it, ActivityNotFoundException leads to the web listing for the same
                    // package name instead.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
        }
    }

    /**
     * Installs an ActionBarDrawerToggle only as a drawer listener so mSlideState follows the
     * drawer; the two zeros are the open and close description resources.
     */
    private fun drawer() {
        binding.drawerLayout.setDrawerListener(object : ActionBarDrawerToggle(
            this@homeActivity, binding.drawerLayout,                 /* host Activity */
            0,  /* open drawer description */
            0 /* close drawer description */
        ) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                mSlideState = false
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                mSlideState = true
            }
        })
    }

    /**
     * A new dialog replaces exitdialog on every back press. The inner class's buttons dismiss
     * through this field.
     */
    private fun showExitDialog(){
        // Calls the inner class constructor, which shares its name with this method; both
        // arguments are this activity.
        exitdialog = showExitDialog(this@homeActivity, this)
        // A transparent window background lets the inflated layout define the visible shape
        // instead of the default dialog frame.
        exitdialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Tapping outside dismisses the dialog and leaves the user on the home screen.
        exitdialog?.setCanceledOnTouchOutside(true)
        exitdialog?.show()

    }

    /**
     * Does not call super, so back never finishes the activity itself; leaving is possible only
     * through the dialog's cancel button.
     */
    override fun onBackPressed() {

        showExitDialog()
    }

    /**
     * Maps BiometricManager.canAuthenticate to a boolean: only BIOMETRIC_SUCCESS yields true, and
     * the listed error codes as well as any other code end in false.
     */
    private fun isBiometricSupported(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> // Biometric authentication is supported on this device, everything is fine
                return true

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> return false
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> return false
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> return false
        }
        return false
    }

    /**
     * Exit dialog built from the RateusBinding layout. As an inner class it reaches the activity's
     * packageName, startActivity, finishAffinity and exitdialog directly.
     */
    inner class showExitDialog(val mContext: Context, var mactivity: Activity) : Dialog(mContext){
        private lateinit var dialogBinding: RateusBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // layoutInflater here resolves to the dialog's own inflater, not the activity's.
            dialogBinding = RateusBinding.inflate(layoutInflater)
            setContentView(dialogBinding.root)

            dialogBinding.confirm.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                // NEW_TASK and MULTIPLE_TASK open the store in a separate task, and NO_HISTORY
                // keeps it off the back stack once the user leaves it.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                )
                startActivity(intent)
                exitdialog?.dismiss()
            }
            dialogBinding.cancel.setOnClickListener{
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity; the dialog is dismissed afterwards.
                finishAffinity()
                exitdialog?.dismiss()
            }



        }
    }
}
