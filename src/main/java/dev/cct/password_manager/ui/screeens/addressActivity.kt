/*
 * Shows the saved addresses from NoteViewModal's allAddress LiveData and narrows them by a
 * case-insensitive match of the search text on address_name. A row tap or its edit icon opens
 * add_address with a note_type and note_id. The delete icon goes through a confirm dialog. A long
 * press brings up the bin, which deletes every id in SplashActivty.delete_selected_list. The lock
 * icon flips the section's stored lock flag in PrefManager. The observer refills allAddress, and
 * each search keystroke builds a fresh adapter over a filtered copy of it.
 */
package dev.cct.password_manager.ui.screeens

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import dev.cct.password_manager.R
import dev.cct.password_manager.databinding.ActivityAddressBinding
import dev.cct.password_manager.databinding.DeleteDialogBinding
import dev.cct.password_manager.databinding.EncriptionenableBinding
import dev.cct.password_manager.ui.adapters.AddressClickDeleteInterface
import dev.cct.password_manager.ui.adapters.AddressClickEditInterface
import dev.cct.password_manager.ui.adapters.AddressClickInterface
import dev.cct.password_manager.ui.adapters.AddressLongInterface
import dev.cct.password_manager.ui.adapters.addressAdapter
import dev.cct.password_manager.ui.database.Address
import dev.cct.password_manager.ui.database.NoteViewModal
import dev.cct.password_manager.ui.utils.InterstialAdsCall
import dev.cct.password_manager.ui.utils.NativeAdsClass
import dev.cct.password_manager.ui.utils.PrefManager

/**
 * The addresses list, the twin of loginActivity: search by address name, view, edit, delete, a
 * long press to delete several rows, and the section lock.
 */
class addressActivity : AppCompatActivity(), View.OnClickListener, AddressClickInterface,
    AddressClickDeleteInterface, AddressClickEditInterface, AddressLongInterface {

    lateinit var viewModal: NoteViewModal
    lateinit var binding: ActivityAddressBinding
    lateinit var lockStatus: String
    var addressRVAdapter: addressAdapter? = null
    private val allAddress = ArrayList<Address>()
    private var native_ads: NativeAdsClass? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        PrefManager(this).saveNav_btn("")

        native_ads = NativeAdsClass(this@addressActivity)
        // The small native ad keeps the included shimmer running in the container's place until
        // the ad arrives or fails.
        native_ads!!.ADmodADsSmall(
            this@addressActivity,
            binding.shimmerlayout.shimmerlayoutsmall,
            binding.nativeAdContainer
        )

        binding.notesRV.layoutManager = LinearLayoutManager(this)
        addressRVAdapter = addressAdapter(this, this, this, this, allAddress, this)
        binding.notesRV.adapter = addressRVAdapter
        // AndroidViewModelFactory builds NoteViewModal with the application. The provider hands
        // back the same instance for this activity across configuration changes.
        viewModal = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ).get(NoteViewModal::class.java)
        viewModal.allAddress.observe(this) { list ->
            list?.let {
                allAddress.clear()
                allAddress.addAll(list.reversed())
                // The adapter receives only the rows that match the current search text. This
                // keeps the list narrowed when the data changes mid-search, as after a delete from
                // search results.
                addressRVAdapter!!.updateList(list.filter { it.address_name.contains(binding.searchet.text.toString(), true) })
            }
        }
        binding.searchet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The cross shows only while there is search text. Clicking it sets empty text,
                // which runs this listener again, hides the cross and shows every row.
                binding.cross.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                filterAddress(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun init() {
        // Any stored value other than the exact text "true", including a null turned into "null",
        // counts as unlocked.
        lockStatus = PrefManager(this).getonaddress().toString()
        binding.lock.setImageResource(if (lockStatus == "true") R.drawable.lock else R.drawable.unlock)
        binding.back.setOnClickListener(this)
        binding.floatbtn.setOnClickListener(this)
        binding.lock.setOnClickListener(this)
        binding.cross.setOnClickListener(this)
        binding.bin.setOnClickListener(this)
    }

    // A new adapter over the matching rows, as loginActivity filters its list.
    private fun filterAddress(text: String) {
        // contains ignores case, so "OFF" matches "Office", and empty text matches every row.
        val currentList = ArrayList(allAddress.filter { it.address_name.contains(text, true) })
        addressRVAdapter = addressAdapter(this, this, this, this, currentList, this)
        binding.notesRV.adapter = addressRVAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                startActivity(Intent(this, homeActivity::class.java))
                finish()
            }
            R.id.floatbtn -> {
                startActivity(Intent(this, add_address::class.java))
                InterstialAdsCall.getInstance().showInterstitialAdNew(this)
            }
            R.id.lock -> {
                // The lock can change only when both the user's choice and the master password
                // differ from "none".
                if (PrefManager(this).getuserchoice() != "none" && PrefManager(this).getmaster() != "none") {
                    showLockDialog()
                } else {
                    Toast.makeText(this, "set password first", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.cross -> binding.searchet.setText("")
            R.id.bin -> {
                // Nothing happens when no rows are ticked. Each ticked entry is converted with
                // toInt and deleted by id.
                if (SplashActivty.delete_selected_list.size > 0) {
                    showDeleteDialog {
                        for (i in SplashActivty.delete_selected_list) {
                            viewModal.delete_addressall(i.toInt())
                        }
                        // The list lives on SplashActivty and outlives this screen, so it is
                        // emptied here, or old ticks would carry into the restarted list.
                        SplashActivty.delete_selected_list.clear()
                        // restart the activity without animation to refresh the list
                        finish()
                        startActivity(intent)
                        overridePendingTransition(0, 0)
                    }
                }
            }
        }
    }

    override fun onNoteClick(note: Address) = openAddress("Click", note)

    override fun onEditIconClick(note: Address) = openAddress("Edit", note)

    override fun onDeleteIconClick(note: Address) {
        // Deletion waits for confirm, and the allAddress observer then delivers the shorter list.
        showDeleteDialog { viewModal.deleteAddress(note) }
    }

    override fun onNoteLong(note: Address) {
        // The bin takes the lock icon's place while rows can be ticked.
        binding.bin.visibility = View.VISIBLE
        binding.lock.visibility = View.GONE
    }

    override fun onBackPressed() {
        startActivity(Intent(this, homeActivity::class.java))
        finish()
        super.onBackPressed()
    }

    private fun openAddress(type: String, note: Address) {
        val intent = Intent(this, add_address::class.java)
        intent.putExtra("note_type", type)
        intent.putExtra("note_id", note.id.toString())
        startActivity(intent)
    }

    // The encriptionenable dialog offers the opposite of the stored section lock.
    private fun showLockDialog() {
        val dialog = Dialog(this)
        val dialogBinding = EncriptionenableBinding.inflate(layoutInflater)
        // enable is the opposite of the stored state: with lockStatus "true" the dialog asks to
        // disable, and confirming stores "false".
        val enable = lockStatus != "true"
        dialogBinding.textView4.text =
            if (enable) "Do you want to enable encryption" else "Do you want to disable encryption"
        dialogBinding.confirm.setOnClickListener {
            lockStatus = enable.toString()
            // Stored at once, so init shows the new icon the next time the screen is created.
            PrefManager(this).saveonaddress(lockStatus)
            binding.lock.setImageResource(if (enable) R.drawable.lock else R.drawable.unlock)
            dialog.dismiss()
        }
        dialogBinding.cancel.setOnClickListener { dialog.dismiss() }
        show(dialog, dialogBinding.root)
    }

    private fun showDeleteDialog(onConfirm: () -> Unit) {
        val dialog = Dialog(this)
        val dialogBinding = DeleteDialogBinding.inflate(layoutInflater)
        dialogBinding.confirm.setOnClickListener {
            // onConfirm runs before dismiss. For the bin it finishes and restarts the activity.
            onConfirm()
            dialog.dismiss()
        }
        dialogBinding.cancel.setOnClickListener { dialog.dismiss() }
        show(dialog, dialogBinding.root)
    }

    private fun show(dialog: Dialog, content: View) {
        dialog.setContentView(content)
        // The transparent window background leaves only the dialog layout's own drawing visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }
}
