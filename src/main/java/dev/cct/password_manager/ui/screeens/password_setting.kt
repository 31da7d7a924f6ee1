/*
 * A settings screen that only inflates its layout through view binding and shows it; no behaviour
 * is attached in code.
 */
package dev.cct.password_manager.ui.screeens

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dev.cct.password_manager.databinding.ActivityPasswordSettingBinding

class password_setting : AppCompatActivity() {
    lateinit var binding: ActivityPasswordSettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityPasswordSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
