/*
 * A form screen for one login record: site name, link, user name, password, extra info and a
 * favourite flag. onCreate reads the record from the launching Intent, and the "note_type" extra
 * picks the mode: "Edit" fills the fields and shows the update button, and "Click" fills them
 * read-only, hides empty rows and shows copy and open buttons. Any other value leaves the layout
 * as inflated. onClick routes every button; save and update check the required fields, build a
 * Note for NoteViewModal, show an interstitial and start loginActivity. The favourite switch keeps
 * the string fav in step for the Note.
 */
package dev.cct.password_manager.ui.screeens

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory

import dev.cct.password_manager.R
import dev.cct.password_manager.databinding.ActivityAddLoginBinding
import dev.cct.password_manager.databinding.EnablePassDialogBinding
import dev.cct.password_manager.ui.database.Note
import dev.cct.password_manager.ui.database.NoteViewModal
import dev.cct.password_manager.ui.utils.InterstialAdsCall
import dev.cct.password_manager.ui.utils.NativeAdsClass
import dev.cct.password_manager.ui.utils.PrefManager

import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey

import javax.crypto.Cipher

/**
 * A single click listener serves every button; init registers it, and onClick tells the buttons
 * apart by view id.
 */
class add_login : AppCompatActivity(), View.OnClickListener {


    /**
     * Set from getIntExtra with a default of 0, so it is non-null after onCreate; update copies it
     * into the Note's id so updateNote targets that row.
     */
    var note_id: Int? = null
    /**
     * Only the exact strings "Edit" and "Click" change the screen; null or any other value keeps
     * the add form.
     */
    var note_type: String? = null
    var password_folder: String? = null
    /**
     * The incoming favourite flag, compared as a string against "true" and "false".
     */
    var fav1: String? = null

    /**
     * Each of these is null when its extra is absent; the toString calls in onCreate then put the
     * four characters "null" into the field.
     */
    var website_name: String? = null
    var website_link: String? = null
    var user_name: String? = null
    var password: String? = null
    var additional_info: String? = null
    lateinit var viewModal: NoteViewModal
    /**
     * String form of switch2's state, always "true" or "false"; it is passed as the last Note
     * argument on save and update.
     */
    var fav: String = "false"
    lateinit var binding: ActivityAddLoginBinding
    /**
     * Holds the open dialog so the dialog's own buttons can dismiss it; each time switch1 is
     * turned on a new dialog replaces it.
     */
    var passworddialog: showPasswordDialog? = null
    var publicKey: PublicKey? = null
    var privateKey: PrivateKey? = null
    private lateinit var native_ads: NativeAdsClass


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned before init and the listeners below, since they all read it.
        binding = ActivityAddLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        native_ads = NativeAdsClass(this)
        native_ads.ADmodADsSmall(this, binding.shimmerlayout.shimmerlayoutsmall, binding.nativeAdContainer)

        note_type = intent.getStringExtra("note_type")
        note_id = intent.getIntExtra("note_id", 0)

        website_name = intent.getStringExtra("website_name")
        website_link = intent.getStringExtra("website_link")
        user_name = intent.getStringExtra("user_name")
        password = intent.getStringExtra("password")
        additional_info = intent.getStringExtra("additional_info")
        password_folder = intent.getStringExtra("password_folder")
        fav1 = intent.getStringExtra("fav")

        val keyPairGenerator = KeyPairGenerator.getInstance("RSA")
        keyPairGenerator.initialize(2048) // Key size in bits (e.g., 2048 bits)
        val keyPair = keyPairGenerator.generateKeyPair()
        publicKey = keyPair.public
        privateKey = keyPair.private

        val cipher =
            Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)

        // init only registers listeners; clicks are dispatched after onCreate returns, so
        // viewModal is assigned before onClick can use it.
        init()
        // The factory builds NoteViewModal with the Application, and the provider keeps the same
        // instance for this activity across configuration changes.
        viewModal = ViewModelProvider(
            this,
            AndroidViewModelFactory.getInstance(application)
        ).get(
            NoteViewModal::class.java
        )

        // Turning switch1 on opens the confirm dialog; when the dialog is cancelled it sets the
        // switch back off, which runs this listener again with false and shows the "off" toast.
        binding.switch1.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                showPasswordDialog()
            } else {
                Toast.makeText(this, "off", Toast.LENGTH_SHORT).show()
            }

        }


        // Every change of switch2, by the user or by code, is mirrored into fav.
        binding.switch2.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                fav = "true"
            } else {
                fav = "false"
            }
        }

        // Setting switch2 below also runs its listener, but fav is assigned directly as well,
        // because the listener does not fire when the state is already the same.
        if (note_type == "Edit") {
            binding.save.visibility = View.GONE
            binding.update.visibility = View.VISIBLE
            binding.websiteName.editText?.setText(website_name.toString())
            binding.websiteLink.editText?.setText(website_link.toString())
            binding.userName.editText?.setText(user_name.toString())
            binding.password.editText?.setText(password.toString())
            binding.additionalInfo.editText?.setText(additional_info.toString())
            // Any value other than "true", including null, shows the record as not a favourite.
            if (fav1 == "true") {
                binding.switch2.isChecked = true
                fav = "true"
            } else {
                binding.switch2.isChecked = false
                fav = "false"
            }
        }

        // View mode: the fields are filled and disabled, and the copy buttons become the only
        // actions.
        if (note_type == "Click") {
            binding.webnameCopy.visibility = View.VISIBLE
            binding.weblinkCopy.visibility = View.VISIBLE
            binding.usernameCopy.visibility = View.VISIBLE
            binding.passwordCopy.visibility = View.VISIBLE
            binding.additionalCopy.visibility = View.VISIBLE


            // The rows are compared only with the empty string; a null extra does not match, so
            // that row stays visible.
            if (website_name == "") {
                binding.linWebsiteName.visibility = View.GONE
            }

            if (website_link == "") {
                binding.linWebsiteLink.visibility = View.GONE
            }

            if (user_name == "") {
                binding.linUserName.visibility = View.GONE
            }

            if (password == "") {
                binding.linPassword.visibility = View.GONE
            }
            if (additional_info == "") {
                binding.linAdditionalInfo.visibility = View.GONE
            }

            // The favourite row is hidden only for the exact string "false"; null keeps it shown.
            if (fav1 == "false") {
                binding.favLinear.visibility = View.GONE
            }

            binding.save.visibility = View.GONE
            binding.update.visibility = View.GONE

            binding.websiteName.editText?.setText(website_name.toString())
            // Each disabled field gets R.color.black explicitly, so the read-only values use that
            // colour.
            binding.websiteName.editText?.isEnabled = false
            binding.websiteName.editText?.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.websiteLink.editText?.setText(website_link.toString())
            binding.websiteLink.editText?.isEnabled = false
            binding.websiteLink.editText?.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.userName.editText?.setText(user_name.toString())
            binding.userName.editText?.isEnabled = false
            binding.userName.editText?.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.password.editText?.setText(password.toString())
            binding.password.editText?.isEnabled = false
            binding.password.editText?.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.additionalInfo.editText?.setText(additional_info.toString())
            binding.additionalInfo.editText?.isEnabled = false
            binding.additionalInfo.editText?.setTextColor(ContextCompat.getColor(this, R.color.black))
            if (fav1 == "true") {
                binding.switch2.isChecked = true
                fav = "true"
            } else {
                binding.switch2.isChecked = false
                fav = "false"
            }
        }


    }


    private fun init() {
        binding.cross.setOnClickListener(this)
        binding.save.setOnClickListener(this)
        binding.update.setOnClickListener(this)
        binding.webnameCopy.setOnClickListener(this)
        binding.weblinkCopy.setOnClickListener(this)
        binding.usernameCopy.setOnClickListener(this)
        binding.passwordCopy.setOnClickListener(this)
        binding.additionalCopy.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cross -> this.finish()

            // Link, user name and password are checked in that order, and only the first empty one
            // gets an error; for example, with the link filled and the user name empty, the link
            // error is cleared and the user name error is set. Site name and extra info may stay
            // empty.
            R.id.save -> {
                if (binding.websiteLink.editText!!.text.toString().isEmpty()) {
                    binding.websiteLink.error = "Field is empty"
                } else if (binding.userName.editText!!.text.toString().isEmpty()) {
                    binding.websiteLink.error = null
                    binding.userName.error = "Field is empty"
                } else if (binding.password.editText!!.text.toString().isEmpty()) {
                    binding.websiteLink.error = null
                    binding.userName.error = null
                    binding.password.error = "Field is empty"
                } else {
                    binding.userName.error = null
                    binding.password.error = null

                    val originalText =
                        PrefManager(this).encryption(
                            binding.password.editText!!.text.toString(),
                            publicKey!!
                        )


                    PrefManager(this).decryption(originalText, privateKey!!)

                    // Argument order is name, link, user name, password, extra info, the fixed
                    // string "false", then fav.
                    viewModal.addNote(
                        Note(
                            binding.websiteName.editText!!.text.toString(),
                            binding.websiteLink.editText!!.text.toString(),
                            binding.userName.editText!!.text.toString(),
                            binding.password.editText!!.text.toString(),
                            binding.additionalInfo.editText!!.text.toString(),

                            "false",
                            fav
                        )
                    )
                    // The interstitial is requested before loginActivity starts, and this activity
                    // is not finished, so it stays on the back stack.
                    val intent = Intent(this, loginActivity::class.java)
                    InterstialAdsCall.getInstance().showInterstitialAdNew(this)
                    startActivity(intent)
                }
            }

            // Update checks only the user name and password, so here an empty link is accepted,
            // unlike save.
            R.id.update -> {
                if (binding.userName.editText!!.text.toString().isEmpty()) {
                    binding.userName.error = "Field is empty"
                } else if (binding.password.editText!!.text.toString().isEmpty()) {
                    binding.userName.error = null
                    binding.password.error = "Field is empty"
                } else {
                    binding.userName.error = null
                    binding.password.error = null
                    val originalText =
                        PrefManager(this).encryption(
                            binding.password.editText!!.text.toString(),
                            publicKey!!
                        )


                    PrefManager(this).decryption(originalText, privateKey!!)

                    var note = Note(
                        binding.websiteName.editText!!.text.toString(),
                        binding.websiteLink.editText!!.text.toString(),
                        binding.userName.editText!!.text.toString(),
                        binding.password.editText!!.text.toString(),
                        binding.additionalInfo.editText!!.text.toString(),
                        "false",
                        fav
                    )
                    // The !! cannot throw, because note_id is always assigned from getIntExtra.
                    note.id = note_id!!
                    viewModal.updateNote(note)
                    val intent = Intent(this, loginActivity::class.java)
                    InterstialAdsCall.getInstance().showInterstitialAdNew(this)
                    startActivity(intent)
                }
            }

            // The copy buttons send the field's current text to the clipboard.
            R.id.webname_copy -> {
                copydata(binding.websiteName.editText!!.text.toString(), this)

            }

            // The link button opens the site instead of copying it; if starting the view intent
            // throws, for example when no app handles the URL, the toast is shown.
            R.id.weblink_copy -> {
                try {
                    opensite(binding.websiteLink.editText!!.text.toString(), this)

                } catch (e: Exception) {
                    Toast.makeText(this, "Invalid Url", Toast.LENGTH_SHORT).show()
                }

            }

            R.id.username_copy -> {
                copydata(binding.userName.editText!!.text.toString(), this)
            }

            R.id.password_copy -> {
                copydata(binding.password.editText!!.text.toString(), this)
            }

            R.id.additional_copy -> {
                copydata(binding.additionalInfo.editText!!.text.toString(), this)
            }

        }
    }

    /**
     * Replaces the primary clip with a plain-text clip labelled "label", then confirms with a
     * toast.
     */
    private fun copydata(text: String, context: Context) {
        val clipboard: ClipboardManager = context.getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    private fun opensite(websiteLink: String, context: Context) {
        val url =
            if (URLUtil.isValidUrl(websiteLink)) websiteLink else "http://$websiteLink"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    /**
     * Builds a new dialog each time, with a transparent window so only the layout's own background
     * shows; an outside touch cancels it, and the cancel listener turns switch1 back off.
     */
    private fun showPasswordDialog() {
        passworddialog = showPasswordDialog(this, this)
        passworddialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)

        )
        passworddialog?.setCanceledOnTouchOutside(true)
        passworddialog?.setOnCancelListener { binding.switch1.isChecked = false }
        passworddialog?.show()
    }

    /**
     * An inner class so its buttons can reach the activity's binding and passworddialog; it shares
     * its name with the method above, and the call with two arguments picks this constructor.
     */
    inner class showPasswordDialog(val mContext: Context, activity: Activity) :
        Dialog(mContext) {
        var mactivity: Activity = activity
        private lateinit var dialogBinding: EnablePassDialogBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            dialogBinding = EnablePassDialogBinding.inflate(layoutInflater)
            setContentView(dialogBinding.root)
            // switch1 is already on, so setting it true triggers no listener; dismiss does not run
            // the cancel listener, so the switch stays on while MainActivity starts.
            dialogBinding.confirm.setOnClickListener {
                binding.switch1.isChecked = true
                passworddialog?.dismiss()
                startActivity(Intent(mContext, MainActivity::class.java))
            }

            // dismiss does not run the OnCancelListener, so the switch is turned off here
            // explicitly, which also shows the "off" toast.
            dialogBinding.cancel.setOnClickListener {
                binding.switch1.isChecked = false
                passworddialog?.dismiss()
            }
        }
    }


}
