/*
 * Shows two security-question answer fields in one of two modes chosen by the "nav" extra, and
 * loads a small native ad into the page. Without "forget", the fields are prefilled from
 * PrefManager, and Save stores the trimmed answers before opening choose_lock and closing this
 * task's stack. With "forget", Save is hidden and Confirm checks the typed answers against the
 * stored ones. A match opens choose_lock in "forget" mode, while a mismatch shows an error, clears
 * both fields and hides the keyboard.
 */
package dev.cct.password_manager.ui.screeens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import dev.cct.password_manager.R
import dev.cct.password_manager.databinding.ActivityQuestionaryScreenBinding
import dev.cct.password_manager.ui.utils.InterstialAdsCall
import dev.cct.password_manager.ui.utils.NativeAdsClass
import dev.cct.password_manager.ui.utils.PrefManager

class questionary_screen : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityQuestionaryScreenBinding
    var nav: String? = null
    private var native_ads: NativeAdsClass? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionaryScreenBinding.inflate(layoutInflater)

        setContentView(binding.root)
        native_ads= NativeAdsClass(this@questionary_screen)
        // The shimmer layout serves as the placeholder while the small native ad loads into its
        // container.
        native_ads!!.ADmodADsSmall(this,binding.shimmerlayout.shimmerlayoutsmall,binding.nativeAdContainer)
        nav = intent.getStringExtra("nav")
        if (nav == "forget") {
            binding.save.visibility = View.GONE
            binding.confirm.visibility = View.VISIBLE
        } else {
            binding.a1.setText(PrefManager(this).geta1())
            binding.a2.setText(PrefManager(this).geta2())
        }
        init()
    }

    private fun init() {
        binding.back.setOnClickListener(this)
        binding.save.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                finish()
            }
            R.id.save -> {
                // Both fields are checked separately so both can show an error at once; saving
                // happens only when a2 and then a1 are non-empty, e.g. an empty a1 with a filled
                // a2 marks a1 and saves nothing.
                if (binding.a1.text.toString().length == 0) {
                    binding.a1.error = "Answer required"
                }

                if (binding.a2.text.toString().length == 0) {
                    binding.a2.error = "Answer required"

                } else if (binding.a1.text.toString().length != 0) {
                    PrefManager(this).saveQuestions(
                        binding.a1.text.toString().trim(),
                        binding.a2.text.toString().trim()
                    )
                    startActivity(Intent(this, choose_lock::class.java))
                    InterstialAdsCall.getInstance().showInterstitialAdNew(this)

                    // Finishes this activity and those beneath it in the task, so Back from
                    // choose_lock does not return into the PIN or question screens.
                    finishAffinity()
                }

            }
            R.id.confirm -> {
                // Both trimmed answers must equal the stored ones exactly, including case.
                if ((binding.a1.text.toString().trim() == PrefManager(this).geta1()
                            && binding.a2.text.toString()
                        .trim() == PrefManager(this).geta2())
                ) {
                    binding.tv.visibility = View.GONE
                    val intent = Intent(this, choose_lock::class.java)
                    intent.putExtra("nav", "forget")
                    startActivity(intent)
                } else {
                    binding.tv.visibility = View.VISIBLE
                    binding.a1.setText("")
                    binding.a2.setText("")
                    // Hides the soft keyboard using the focused view's window token, so the error
                    // text is visible after the fields are cleared.
                    val inputMethodManager: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                }
            }
        }
    }
}
