/*
 * Shows one form for an Address record in three modes, chosen by the "note_type" intent extra:
 * empty for a new entry, pre-filled and editable for "Edit", and read-only for "Click". In Edit
 * and Click mode it observes the row whose id is the "note_id" extra through the NoteViewModal
 * repository and copies the first result into the views. The gender and fav strings track the
 * radio group and the switch through listeners wired in init. onClick reads them back when it
 * builds an Address for viewModal.addAddress or updateAddress. Save checks three required fields
 * before inserting, and both save and update then call InterstialAdsCall and open addressActivity.
 */
package dev.cct.password_manager.ui.screeens

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dev.cct.password_manager.R
import dev.cct.password_manager.databinding.ActivityAddAddressBinding
import dev.cct.password_manager.ui.database.Address
import dev.cct.password_manager.ui.database.NoteViewModal
import dev.cct.password_manager.ui.utils.InterstialAdsCall
import dev.cct.password_manager.ui.utils.NativeAdsClass
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The activity is its own click listener, so one onClick dispatches cross, save, update, switch2
 * and datebirth by view id.
 */
class add_address : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityAddAddressBinding
    lateinit var viewModal: NoteViewModal
    /**
     * Only "Edit" and "Click" are acted on; any other value, including null when the extra is
     * absent, leaves the form blank for a new entry.
     */
    var note_type: String? = null
    /**
     * Parsed with toInt for the load and for update; a missing extra throws at !! and non-numeric
     * text throws NumberFormatException.
     */
    var note_id: String? = null
    private var native_ads: NativeAdsClass? = null

    /**
     * Defaults to "male", so a new entry saved without touching the radio group stores male; the
     * radio listener and the Edit load overwrite it.
     */
    var gender = "male"
    /**
     * Kept as the text "true" or "false" rather than a Boolean, matching the Address fav values
     * compared in both load branches.
     */
    var fav = "false"
    /**
     * Shared across picker openings: each pick overwrites it, so reopening the picker starts on
     * the last chosen date instead of today.
     */
    private val calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be inflated before the ad call, init and the observers, since all of them
        // reach views through it.
        binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        native_ads = NativeAdsClass(this)
        // Hands the shimmer placeholder and the native ad container views to NativeAdsClass.
        native_ads!!.ADmodADsSmall(
            this,
            binding.shimmerlayout.shimmerlayoutsmall, binding.nativeAdContainer
        )

        note_type = intent.getStringExtra("note_type")
        note_id = intent.getStringExtra("note_id")
        // Scoped to this activity, so the same NoteViewModal instance survives configuration
        // changes.
        viewModal = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(NoteViewModal::class.java)

        // init runs before any observer fires, so when the observers later set switch2 and the
        // radio buttons, the change listeners also run and keep fav and gender in step.
        init()

        // The observer runs on every emission for this id and refills all fields each time.
        if (note_type == "Edit") {
            viewModal.repository.loadAddress(note_id!!.toInt()).observe(this) {
                // Update replaces Save here so that onClick takes the branch that keeps the row
                // id.
                binding.save.visibility = View.GONE
                binding.update.visibility = View.VISIBLE
                // Reads only the first element of the returned list; the id is expected to select
                // exactly one row.
                binding.addressName.editText?.setText(it[0].address_name)
                binding.countryName.editText?.setText(it[0].country_name)
                binding.firstName.editText?.setText(it[0].first_name)
                binding.lastName.editText?.setText(it[0].last_name)
                binding.datebirth.editText?.setText(it[0].dob)
                binding.address1.editText?.setText(it[0].address_line1)
                binding.address2.editText?.setText(it[0].address_line2)
                binding.city.editText?.setText(it[0].city)
                binding.postalCode.editText?.setText(it[0].postal_code)
                binding.state.editText?.setText(it[0].state)
                binding.officeNo.editText?.setText(it[0].office_no)
                binding.familyNo.editText?.setText(it[0].family_no)
                binding.mobNo.editText?.setText(it[0].mob_no)

                // Any stored value other than "true", such as "false" or "", turns the switch off
                // and sets fav to "false".
                if (it[0].fav == "true") {
                    binding.switch2.isChecked = true
                    fav = "true"
                } else {
                    binding.switch2.isChecked = false
                    fav = "false"
                }
                // Any gender other than "male" checks female and stores "female", so a later
                // update writes "female" for it.
                if (it[0].gender == "male") {
                    binding.male.isChecked = true
                    binding.female.isChecked = false
                    gender = "male"
                } else {
                    binding.female.isChecked = true
                    binding.male.isChecked = false
                    gender = "female"
                }
            }
        }
        // Both buttons are hidden before loading, so this mode has no path to save or update.
        if (note_type == "Click") {
            binding.save.visibility = View.GONE
            binding.update.visibility = View.GONE
            viewModal.repository.loadAddress(note_id!!.toInt()).observe(this) {
                // Each field whose stored text is empty is hidden, so the read-only view lists
                // only filled-in values.
                if (it[0].address_name == "") {
                    binding.addressName.visibility = View.GONE
                }
                if (it[0].country_name == "") {
                    binding.countryName.visibility = View.GONE
                }
                if (it[0].first_name == "") {
                    binding.firstName.visibility = View.GONE
                }
                if (it[0].last_name == "") {
                    binding.lastName.visibility = View.GONE
                }
                if (it[0].dob == "") {
                    binding.datebirth.visibility = View.GONE
                }
                if (it[0].gender == "male") {
                    binding.male.isChecked = true
                    binding.female.isChecked = false
                } else {
                    binding.male.isChecked = false
                    binding.female.isChecked = true
                }
                if (it[0].address_line1 == "") {
                    binding.address1.visibility = View.GONE
                }
                if (it[0].address_line2 == "") {
                    binding.address2.visibility = View.GONE
                }
                if (it[0].city == "") {
                    binding.city.visibility = View.GONE
                }
                if (it[0].postal_code == "") {
                    binding.postalCode.visibility = View.GONE
                }
                if (it[0].state == "") {
                    binding.state.visibility = View.GONE
                }
                if (it[0].office_no == "") {
                    binding.officeNo.visibility = View.GONE
                }
                if (it[0].family_no == "") {
                    binding.familyNo.visibility = View.GONE
                }
                if (it[0].mob_no == "") {
                    binding.mobNo.visibility = View.GONE
                }
                if (it[0].mob_no == "") {
                    binding.mobNo.visibility = View.GONE
                }
                // The favourite row is shown only when fav is not "false".
                if (it[0].fav == "false") {
                    binding.favLinear.visibility = View.GONE
                }
                // Disabling the EditText stops editing, and setting black explicitly keeps that
                // text colour while it is disabled.
                binding.addressName.editText?.setText(it[0].address_name)
                binding.addressName.editText?.isEnabled = false
                binding.addressName.editText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )

                binding.countryName.editText?.setText(it[0].country_name)
                binding.countryName.editText?.isEnabled = false
                binding.countryName.editText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.firstName.editText?.setText(it[0].first_name)
                binding.firstName.editText?.isEnabled = false
                binding.firstName.editText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.lastName.editText?.setText(it[0].last_name)
                binding.lastName.editText?.isEnabled = false
                binding.lastName.editText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.datebirth.editText?.setText(it[0].dob)
                binding.datebirth.editText?.isEnabled = false
                binding.datebirth.editText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.address1.editText?.setText(it[0].address_line1)
                binding.address1.editText?.isEnabled = false
                binding.address1.editText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.address2.editText?.setText(it[0].address_line2)
                binding.address2.editText?.isEnabled = false
                binding.address2.editText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.city.editText?.setText(it[0].city)
                binding.city.editText?.isEnabled = false
                binding.city.editText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.postalCode.editText?.setText(it[0].postal_code)
                binding.postalCode.editText?.isEnabled = false
                binding.postalCode.editText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.state.editText?.setText(it[0].state)
                binding.state.editText?.isEnabled = false
                binding.state.editText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.officeNo.editText?.setText(it[0].office_no)
                binding.officeNo.editText?.isEnabled = false
                binding.officeNo.editText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.familyNo.editText?.setText(it[0].family_no)
                binding.familyNo.editText?.isEnabled = false
                binding.familyNo.editText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                binding.mobNo.editText?.setText(it[0].mob_no)
                binding.mobNo.editText?.isEnabled = false
                binding.mobNo.editText?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    )
                )
                // Sets the switch and fav the same way as in Edit mode, though the favourite row
                // may already be hidden above.
                if (it[0].fav == "true") {
                    binding.switch2.isChecked = true
                    fav = "true"
                } else {
                    binding.switch2.isChecked = false
                    fav = "false"
                }
                if (it[0].gender == "male") {
                    binding.male.isChecked = true
                } else {
                    binding.female.isChecked = true
                }
            }
        }

    }


    /**
     * Attaches listeners only; must run after binding is set and before data arrives, as onCreate
     * arranges.
     */
    private fun init() {

        binding.cross.setOnClickListener(this)
        binding.save.setOnClickListener(this)
        binding.update.setOnClickListener(this)
        // switch2 clicks reach onClick but match no branch there; fav is kept by the
        // checked-change listener below.
        binding.switch2.setOnClickListener(this)
        binding.datebirth.setOnClickListener(this)

        // A checked id other than male or female leaves gender unchanged.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.male -> {
                    gender = "male"
                }
                R.id.female -> {
                    gender = "female"
                }
            }
        }

        binding.switch2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //do stuff when Switch is ON
                fav = "true"

            } else {
                fav = "false"
                //do stuff when Switch if OFF
            }
        }
    }

    /**
     * A null view or an unknown id falls through the when and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cross -> {
                finish()
            }
            R.id.datebirth -> showDatePicker()
            R.id.save -> {
                // Only the first empty required field is flagged, in the order addressName,
                // firstName, address1; later branches clear the errors of the earlier ones. For
                // example, with a name filled and an empty first name, firstName gets the error
                // and addressName's is cleared. The check is length 0, so text made of spaces
                // passes.
                if (binding.addressName.editText!!.text.toString().length == 0) {
                    binding.addressName.error = "Field is empty"
                    // Hides the keyboard so the error under the field is not covered.
                    val inputMethodManager: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        this.currentFocus?.windowToken,
                        0
                    )
                } else if (binding.firstName.editText!!.text.toString().length == 0) {
                    binding.firstName.error = "Field is empty"
                    binding.addressName.error = null
                    val inputMethodManager: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        this.currentFocus?.windowToken,
                        0
                    )
                } else if (binding.address1.editText!!.text.toString().length == 0) {
                    binding.address1.error = "Field is empty"
                    binding.addressName.error = null
                    binding.firstName.error = null
                    val inputMethodManager: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        this.currentFocus?.windowToken,
                        0
                    )
                } else {
                    // The arguments are positional, so their order must follow the Address
                    // constructor; swapping two string fields would still compile and store them
                    // in the wrong columns.
                    viewModal.addAddress(
                        Address(
                            binding.addressName.editText!!.text.toString(),
                            binding.countryName.editText!!.text.toString(),
                            binding.firstName.editText!!.text.toString(),
                            binding.lastName.editText!!.text.toString(),
                            binding.datebirth.editText!!.text.toString(),
                            gender,
                            binding.address1.editText!!.text.toString(),
                            binding.address2.editText!!.text.toString(),
                            binding.city.editText!!.text.toString(),
                            binding.postalCode.editText!!.text.toString(),
                            binding.state.editText!!.text.toString(),
                            binding.officeNo.editText!!.text.toString(),
                            binding.familyNo.editText!!.text.toString(),
                            binding.mobNo.editText!!.text.toString(),
                            fav

                        )
                    )
                    // This activity is not finished, so it stays on the back stack under
                    // addressActivity.
                    val intent = Intent(this, addressActivity::class.java)
                    // The ad call is made before startActivity, on this activity.
                    InterstialAdsCall.getInstance().showInterstitialAdNew(this)
                    startActivity(intent)
                }
            }
            // Update runs none of the empty-field checks that save applies.
            R.id.update -> {
                var address = Address(
                    binding.addressName.editText!!.text.toString(),
                    binding.countryName.editText!!.text.toString(),
                    binding.firstName.editText!!.text.toString(),
                    binding.lastName.editText!!.text.toString(),
                    binding.datebirth.editText!!.text.toString(),
                    gender,
                    binding.address1.editText!!.text.toString(),
                    binding.address2.editText!!.text.toString(),
                    binding.city.editText!!.text.toString(),
                    binding.postalCode.editText!!.text.toString(),
                    binding.state.editText!!.text.toString(),
                    binding.officeNo.editText!!.text.toString(),
                    binding.familyNo.editText!!.text.toString(),
                    binding.mobNo.editText!!.text.toString(),
                    fav
                )
                // The id is set after construction so that updateAddress targets the loaded row;
                // the fields are taken from the views as they are now, including any edits.
                address.id = note_id!!.toInt()

                viewModal.updateAddress(address)
                val intent = Intent(this, addressActivity::class.java)
                InterstialAdsCall.getInstance().showInterstitialAdNew(this)
                startActivity(intent)
            }

        }
    }

    /**
     * The picker opens on the calendar's current date, not on the dob text already in the field,
     * and only writes to the field when a date is chosen.
     */
    private fun showDatePicker() {
        val datePickerDialog = DatePickerDialog(
            this,
            { _, year: Int, month: Int, dayOfMonth: Int ->
                // Handle the selected date
                calendar.set(year, month, dayOfMonth)
                // getDateInstance uses the default style and the device locale, so the stored dob
                // is display text whose format depends on the locale and is never parsed back.
                val selectedDate = SimpleDateFormat.getDateInstance().format(calendar.time)
                binding.datebirth.editText?.setText(selectedDate)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Shown without a lifecycle check; dismissing the dialog without choosing leaves the field
        // unchanged.
        datePickerDialog.show()
    }
}
