/*
 * Runs a four-digit PIN pad whose behavior is chosen by the "nav" extra from the launching intent.
 * Each digit key appends to userInput and writes it into the password field. A TextWatcher on that
 * field acts once the text reaches four characters. In "firsttime" mode the first entry is held in
 * pin and must be typed again to match, then saved and followed by questionary_screen. In
 * "settings", "login", "address" and "fav" modes the entry is checked against the stored master
 * PIN and opens the matching screen, or vibrates and clears on a mismatch.
 */
package dev.cct.password_manager.ui.screeens

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import dev.cct.password_manager.R
import dev.cct.password_manager.databinding.ActivityPinPasswordBinding
import dev.cct.password_manager.ui.utils.InterstialAdsCall
import dev.cct.password_manager.ui.utils.PrefManager

class pin_password : AppCompatActivity() ,View.OnClickListener{
    lateinit var binding: ActivityPinPasswordBinding
    /**
     * Mode string read once in onCreate; a missing or unrecognised value leaves the layout's
     * default prompt, and the watcher then ignores every entry.
     */
    var nav: String? = null
    /**
     * First entry during PIN creation; null means the first entry has not been taken yet, which is
     * how the watcher tells the two rounds apart.
     */
    var pin: String? = null

    /**
     * Digits typed so far; the field is rebuilt from this on every key press, so every path that
     * clears the field also resets it, otherwise the next key would bring the old digits back.
     */
    var userInput = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =ActivityPinPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        nav = intent.getStringExtra("nav")
        // The forgotten-PIN link is only useful when a PIN already exists, so it is shown in the
        // verify modes only.
        if (nav == "settings" || nav == "login" || nav == "address" || nav=="fav") {
            binding.forgetPassword.visibility = View.VISIBLE
            binding.textView.setText("Enter your pin")
        } else if (nav == "firsttime") {
            binding.textView.text = "Create your pin password"
        }
        uiview()
    }

    private fun uiview() {
        binding.forgetPassword.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        binding.key1.setOnClickListener(this)
        binding.key2.setOnClickListener(this)
        binding.key3.setOnClickListener(this)
        binding.key4.setOnClickListener(this)
        binding.key5.setOnClickListener(this)
        binding.key6.setOnClickListener(this)
        binding.key7.setOnClickListener(this)
        binding.key8.setOnClickListener(this)
        binding.key9.setOnClickListener(this)
        binding.key0.setOnClickListener(this)
        binding.keycross.setOnClickListener(this)

        // All checking is driven by text changes, so the digit keys only build the string;
        // pressing 1, 2, 3, 4 yields "1234", and that setText call reaches here with length 4.
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (nav == "firsttime") {
                    // Clearing the field below re-enters onTextChanged with an empty string;
                    // because pin is already set by then, that call fails the length check and
                    // does nothing.
                    if (pin == null) {
                        if (s.length == 4) {
                            pin = s.toString()
                            binding.password.text.clear()
                            bool = true
                            userInput = ""
                            binding.textView.setText("Enter pin again")
                        }
                    }
                    else {
                        if (s.length == 4) {
                            // Second round: only an exact match with the first entry is accepted,
                            // e.g. "1234" then "1243" vibrates and asks again while keeping the
                            // first entry.
                            if (s.toString() == pin) {
                                PrefManager(applicationContext).savemasterlock(pin)
                                afterComplete()
                                userInput = ""
                            }
                            else {
                                vibrate()
                                binding.password.setText("")
                                binding.textView.setText("Enter pin again")
                                userInput = ""
                            }
                        }

                    }
                } else if (nav == "settings") {
                    //点进setting界面后的输入密码界面
                    if (s.length == 4) {
                        // The stored master PIN is read fresh on each complete entry rather than
                        // cached.
                        if (s.toString() == PrefManager(this@pin_password).getmaster()) {
                            startActivity(Intent(this@pin_password, choose_lock::class.java))
                            InterstialAdsCall.getInstance()
                                .showInterstitialAdNew(this@pin_password)
                            userInput = ""
                        }
                        else {
                            vibrate()
                            binding.password.setText("")
                            userInput = ""
                        }
                    }


                } else if (nav == "login") {
                    //点进login后的输入密码界面

                    if (s.length == 4) {
                        if (s.toString() == PrefManager(this@pin_password).getmaster()) {
                            startActivity(Intent(this@pin_password, loginActivity::class.java))
                            InterstialAdsCall.getInstance()
                                .showInterstitialAdNew(this@pin_password)
                            userInput = ""

                        }
                        else {
                            vibrate()
                            binding.password.setText("")
                            userInput = ""
                        }
                    }

                }
                else if (nav == "address") {
                    //点进address后的输入密码界面
                    if (s.length == 4) {
                        if (s.toString() == PrefManager(this@pin_password).getmaster()) {
                            startActivity(Intent(this@pin_password, addressActivity::class.java))
                            InterstialAdsCall.getInstance()
                                .showInterstitialAdNew(this@pin_password)
                            userInput = ""
                        }
                        else {
                            vibrate()
                            binding.password.setText("")
                            userInput = ""
                        }
                    }
                }
                else if (nav == "fav") {
                    //点进fav后的输入密码界面
                    if (s.length == 4) {
                        // Same check as the other verify modes, but this branch opens the
                        // favourites screen without the interstitial call.
                        if (s.toString() == PrefManager(this@pin_password).getmaster()) {
                            startActivity(Intent(this@pin_password, favActivity::class.java))
                            userInput = ""

                        }
                        else {
                            vibrate()
                            binding.password.setText("")
                            userInput = ""
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    var bool: Boolean = false

    /**
     * Stores the PIN and moves on to the security questions; questionary_screen is started without
     * a nav extra, so it opens in its save mode.
     */
    private fun afterComplete() {
        PrefManager(this).savemasterlock(pin)
        startActivity(Intent(this, questionary_screen::class.java))
    }

    /**
     * Digit keys append and mirror into the field; the watcher does the checking, so this method
     * never compares PINs itself.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                finish()
            }
            R.id.key1 -> {
                userInput += "1"
                binding.password.setText(userInput)
            }
            R.id.key2 -> {
                userInput += "2"
                binding.password.setText(userInput)
            }
            R.id.key3 -> {
                userInput += "3"
                binding.password.setText(userInput)
            }
            R.id.key4 -> {
                userInput += "4"
                binding.password.setText(userInput)
            }
            R.id.key5 -> {
                userInput += "5"
                binding.password.setText(userInput)
            }
            R.id.key6 -> {
                userInput += "6"
                binding.password.setText(userInput)
            }
            R.id.key7 -> {
                userInput += "7"
                binding.password.setText(userInput)
            }
            R.id.key8 -> {
                userInput += "8"
                binding.password.setText(userInput)
            }
            R.id.key9 -> {
                userInput += "9"
                binding.password.setText(userInput)
            }
            R.id.key0 -> {
                userInput += "0"
                binding.password.setText(userInput)
            }
            // Clear key empties both the field and the buffer together so they stay in step.
            R.id.keycross -> {
                binding.password.setText("")
                userInput = ""
            }

            // Opens the question screen in "forget" mode, where the user must answer the stored
            // questions before resetting.
            R.id.forget_password -> {
                val intent = Intent(this, questionary_screen::class.java)
                intent.putExtra("nav", "forget")
                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    /**
     * Short buzz for a wrong PIN: on API 26 and later a 200 ms one-shot effect at default
     * amplitude, on older versions the plain duration overload.
     */
    private fun vibrate() {
        val vibrationDuration = 200L
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(vibrationDuration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(vibrationDuration)
        }
    }
}
