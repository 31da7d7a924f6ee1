/*
 * Lets the user pick a pattern or PIN lock and turn biometric login on or off, saving each change
 * through PrefManager. onCreate reads the "nav" extra and the stored lock choice, getPref mirrors
 * them onto the switches, and init then attaches listeners that save changes at once. Turning a
 * lock off while a master lock is stored goes through the remove dialog: confirm clears the
 * choice, the master lock and the login, address and favourites flags, while cancel checks the
 * switch again. Save opens the pattern or PIN setup screen only while the stored master lock is
 * "none". The `choice` field carries the current lock choice between these paths.
 */
package dev.cct.password_manager.ui.screeens

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import dev.cct.password_manager.R
import dev.cct.password_manager.databinding.ActivityChooseLockBinding
import dev.cct.password_manager.databinding.EnablePassDialogBinding
import dev.cct.password_manager.databinding.RemoveDialogBinding
import dev.cct.password_manager.ui.utils.InterstialAdsCall
import dev.cct.password_manager.ui.utils.NativeAdsClass
import dev.cct.password_manager.ui.utils.PrefManager

class choose_lock : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityChooseLockBinding
    private var native_ads: NativeAdsClass? = null

    /**
     * Hold the dialog currently shown so its own button handlers can dismiss it through these
     * fields.
     */
    var biodialog: showBiometricDialog? = null
    var removedialog: showRemoveDialog? = null
    /**
     * Takes the values "none", "pattern" or "pin" in this class and is saved with savechoicelock
     * whenever it changes.
     */
    var choice = "none"
    var bio = ""
    var nav: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseLockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        native_ads = NativeAdsClass(this)
        native_ads!!.ADmodADs(this, binding.shimmerlayout.shimmerlayout, binding.nativeAdContainer)

        nav = intent.getStringExtra("nav")

        // Must be set before getPref, which branches on it.
        choice = PrefManager(this).getuserchoice().toString()
        getPref()
        // Listeners are attached only after getPref has set the switches, so restoring saved state
        // neither re-saves prefs nor opens dialogs.
        init()
    }

    private fun getPref() {
        // Coming in with nav "forget" opens the remove dialog for the stored lock straight away.
        if (nav == "forget") {
            showRemoveDialog(choice)
        }
        // The other lock switch is disabled, so only one lock type can be on.
        if (choice == "pattern") {
            binding.switch1.isChecked = true
            binding.switch2.isEnabled = false
        }
        if (choice == "pin") {
            binding.switch2.isChecked = true
            binding.switch1.isEnabled = false
        }
        if (PrefManager(this).getBiomatric() == "true") {
            binding.switch3.isChecked = true
        }
    }

    private fun init() {
        binding.save.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        // Starts hidden; onResume calls hidelayout, which shows it once a lock choice is stored.
        binding.fingerlay.visibility = View.GONE
        binding.switch1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // If switch2 was on, this fires its listener with false, which may save "none".
                // Setting choice afterwards means "pattern" is what ends up stored.
                binding.switch2.isChecked = false
                choice = "pattern"
                PrefManager(this).savechoicelock(choice)
            } else {
                // With no master lock there is nothing to remove, so the choice is only reset.
                // Otherwise the user must confirm in the remove dialog.
                if (PrefManager(this).getmaster().toString()=="none"){
                    choice = "none"
                    PrefManager(this).savechoicelock(choice)
                    hidelayout()
                }else{
                    showRemoveDialog("pattern")
                }
            }
        }

        binding.switch2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.switch1.isChecked = false
                choice = "pin"
                PrefManager(this).savechoicelock(choice)

            } else {
                if (PrefManager(this).getmaster().toString()=="none"){
                    choice = "none"
                    PrefManager(this).savechoicelock(choice)
                    hidelayout()
                }else{
                    showRemoveDialog("pin")
                }

            }
        }

        // Turning biometrics on is saved only when the dialog is confirmed. Turning it off is
        // saved here at once.
        binding.switch3.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                bio = "true"
                showBiometricDialog("enable")
            } else {
                bio = "false"
                PrefManager(this).saveBiomatric(bio)

            }
        }
    }

    /**
     * Gives the same confirm and cancel effects as showRemoveDialog, but through a stock
     * AlertDialog.
     */
    private fun alert_dialog(name: String) {
        AlertDialog.Builder(this).apply {
            setTitle("Remove $name")
            setMessage("Are you sure you want to remove $name lock")
            setPositiveButton("Yes") { _, _ ->
                choice = "none"
                PrefManager(this@choose_lock).savechoicelock(choice)
                PrefManager(this@choose_lock).savemasterlock("none")
                hidelayout()
                PrefManager(this@choose_lock).saveonlogin("false")
                PrefManager(this@choose_lock).saveonaddress("false")
                PrefManager(this@choose_lock).saveonfav("false")
                binding.switch1.isEnabled = true
                binding.switch2.isEnabled = true
            }
            setNegativeButton("No") { _, _ ->
                choice = name
                if (name == "pattern") {
                    binding.switch1.isChecked = true
                } else if (name == "pin") {
                    binding.switch2.isChecked = true
                }
                PrefManager(this@choose_lock).savechoicelock(choice)
            }
        }.create().apply {
            // Not cancelable, so the user must press Yes or No and the switches stay in step with
            // prefs.
            setCancelable(false)
            show()
        }

    }

    override fun onResume() {
        // Re-reads the stored choice each time the screen returns, for example after the setup
        // screen has finished.
        hidelayout()
        super.onResume()
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.save -> {
                if (choice == "pattern") {
                    // A master lock of "none" means no lock has been set up yet, so the first-time
                    // setup flow is opened.
                    if (PrefManager(this).getmaster() == "none") {
                        val intent = Intent(this, MainActivity::class.java)
                        intent.putExtra("nav", "firsttime")
                        startActivity(intent)
                        // Called right after the pattern setup screen is started. The PIN branch
                        // shows no interstitial.
                        InterstialAdsCall.getInstance().showInterstitialAdNew(this)
                    } else {
                        Toast.makeText(this, "Password already set", Toast.LENGTH_SHORT).show()
                    }
                } else if (choice == "pin") {
                    if (PrefManager(this).getmaster() == "none") {
                        val intent = Intent(this, pin_password::class.java)
                        intent.putExtra("nav", "firsttime")
                        startActivity(intent)
                    } else {
                        Toast.makeText(this, "Password already set", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Select any security lock method to continue",
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }

            R.id.back -> {
                startActivity(Intent(this, homeActivity::class.java))
            }
        }
    }

    /**
     * Builds a fresh dialog each call, with a transparent window, and blocks dismissal by back
     * press or outside touch.
     */
    private fun showBiometricDialog(yes: String) {
        biodialog = showBiometricDialog(yes, this, this)
        biodialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        biodialog!!.setCanceledOnTouchOutside(false)
        biodialog!!.setCancelable(false)
        biodialog!!.show()
    }

    /**
     * Inner class so its handlers can reach the activity's bio, binding and biodialog.
     */
    inner class showBiometricDialog(val yes: String, val mContext: Context, var mactivity: Activity) :
        Dialog(mContext) {

        private lateinit var dialogBinding: EnablePassDialogBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            dialogBinding = EnablePassDialogBinding.inflate(layoutInflater)
            setContentView(dialogBinding.root)
            dialogBinding.textView4.text =
                "Are you sure you want to \n $yes biomatric authentication?"
            dialogBinding.confirm.setOnClickListener {
                // Only "enable" or "disable" saves a value; any other argument just dismisses the
                // dialog.
                if (yes == "enable") {
                    bio = "true"
                    PrefManager(context).saveBiomatric(bio)
                } else if (yes == "disable") {
                    bio = "false"
                    PrefManager(context).saveBiomatric(bio)
                }
                biodialog?.dismiss()
            }
            dialogBinding.cancel.setOnClickListener {
                // Unchecking switch3 also fires its listener, which saves "false" a second time.
                bio = "false"
                binding.switch3.isChecked = false
                PrefManager(context).saveBiomatric(bio)
                biodialog?.dismiss()
            }
        }

    }

    private fun hidelayout() {
        // Follows the stored preference rather than the `choice` field.
        if (PrefManager(this).getuserchoice() == "none") {
            binding.fingerlay.visibility = View.GONE
        } else {
            binding.fingerlay.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // Opens the home screen, then lets the default handling finish this one.
        startActivity(Intent(this, homeActivity::class.java))
        super.onBackPressed()
    }

    /**
     * Same setup as showBiometricDialog, here for removing the lock named by `yes`.
     */
    private fun showRemoveDialog(yes: String) {
        removedialog = showRemoveDialog(yes, this, this)
        removedialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        removedialog!!.setCanceledOnTouchOutside(false)
        removedialog!!.setCancelable(false)
        removedialog!!.show()
    }

    inner class showRemoveDialog(val yes: String, val mContext: Context, var mactivity: Activity) :
        Dialog(mContext) {

        private lateinit var dialogBinding: RemoveDialogBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            dialogBinding = RemoveDialogBinding.inflate(layoutInflater)
            setContentView(dialogBinding.root)
            dialogBinding.textView4.text =
                "Are you sure you want \n to remove $yes lock"
            dialogBinding.confirm.setOnClickListener {
                // Clears the lock choice and master lock and turns off all three feature flags.
                // Both switches are re-enabled so either lock can be picked again.
                choice = "none"
                PrefManager(mContext).savechoicelock(choice)
                PrefManager(mContext).savemasterlock("none")
                hidelayout()
                PrefManager(mContext).saveonlogin("false")
                PrefManager(mContext).saveonaddress("false")
                PrefManager(mContext).saveonfav("false")
                binding.switch1.isEnabled = true
                binding.switch2.isEnabled = true
                removedialog?.dismiss()
            }
            dialogBinding.cancel.setOnClickListener {
                // Checking the switch again fires its listener, which saves the lock. The explicit
                // save below keeps `choice` stored even when the switch was already checked.
                choice = yes
                if (yes=="pattern"){
                    binding.switch1.isChecked=true
                }else if (yes=="pin"){
                    binding.switch2.isChecked=true
                }
                PrefManager(mContext).savechoicelock(choice)
                removedialog?.dismiss()
            }
        }

    }
}
