/*
 * Shows the user's favourite logins and addresses in two RecyclerView tabs, with search, a lock
 * toggle and delete confirmation. Data flows from the favNotes and favAddress LiveData of
 * NoteViewModal's repository into the caches allNotes and allAddress, and from the LiveData into
 * the adapters. A search rebuilds the visible tab's adapter from the cache. list_nav records the
 * active tab and decides both which list the search box filters and which observer applies the
 * query. The lock button flips a stored "true"/"false" flag through PrefManager via a dialog, and
 * row clicks open add_login or add_address.
 */
package dev.cct.password_manager.ui.screeens

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import dev.cct.password_manager.R
import dev.cct.password_manager.databinding.ActivityFavBinding
import dev.cct.password_manager.databinding.DeleteDialogBinding
import dev.cct.password_manager.databinding.EncriptionenableBinding
import dev.cct.password_manager.ui.adapters.AddressClickDeleteInterface
import dev.cct.password_manager.ui.adapters.AddressClickEditInterface
import dev.cct.password_manager.ui.adapters.AddressClickInterface
import dev.cct.password_manager.ui.adapters.AddressLongInterface
import dev.cct.password_manager.ui.adapters.NoteLongInterface
import dev.cct.password_manager.ui.adapters.NoteClickDeleteInterface
import dev.cct.password_manager.ui.adapters.NoteClickEditInterface
import dev.cct.password_manager.ui.adapters.NoteClickInterface
import dev.cct.password_manager.ui.adapters.addressAdapter
import dev.cct.password_manager.ui.adapters.loginAdapter
import dev.cct.password_manager.ui.database.Address
import dev.cct.password_manager.ui.database.Note
import dev.cct.password_manager.ui.database.NoteViewModal
import dev.cct.password_manager.ui.utils.NativeAdsClass
import dev.cct.password_manager.ui.utils.PrefManager

/**
 * Acts as its own click listener and as the callback for both adapters. Each adapter is built with
 * this activity in every listener slot, so the overloads taking Note or Address tell which list a
 * click came from.
 */
class favActivity : AppCompatActivity(), View.OnClickListener,
    NoteClickInterface, NoteClickDeleteInterface,
    NoteClickEditInterface, AddressClickInterface,
    AddressClickDeleteInterface,
    AddressClickEditInterface, NoteLongInterface,
    AddressLongInterface {
    lateinit var binding: ActivityFavBinding
    lateinit var viewModal: NoteViewModal
    /**
     * filterLogin replaces this and attaches it to notesRV at the same time, so it always refers
     * to the adapter notesRV currently shows.
     */
    var noteRVAdapter: loginAdapter? = null
    var addressRVAdapter: addressAdapter? = null
    /**
     * Cache of the latest favNotes list, in reversed order. filterLogin searches this cache, not
     * the adapter's data, so a shorter or cleared query can bring back favourites that an earlier
     * query hid.
     */
    private val allNotes: ArrayList<Note> = ArrayList<Note>()
    private val allAddress: ArrayList<Address> = ArrayList<Address>()
    /**
     * Either "login" or "address". It is set only by the tab clicks in onClick and read by the
     * TextWatcher and both observers.
     */
    var list_nav: String = "login"
    private var native_ads: NativeAdsClass? = null
    /**
     * Read from PrefManager in init. The icon and the lock dialog treat only "true" as locked; any
     * other string counts as unlocked.
     */
    lateinit var lockStatus: String
    /**
     * Each dialog is kept in a field so that its own button listeners can dismiss it through the
     * activity.
     */
    var lockdialog: showLockDialog? = null
    var deladdressdialog: showDeleteAddressDialog? = null
    var deldialog: showDeleteDialog? = null


    /**
     * Order matters here. The adapters are attached before the observers are registered, because
     * the observer callbacks dereference noteRVAdapter and addressRVAdapter with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        native_ads = NativeAdsClass(this)
        native_ads!!.ADmodADsSmall(
            this,
            binding.shimmerlayout.shimmerlayoutsmall,
            binding.nativeAdContainer
        )
        PrefManager(this).saveNav_btn("")
        init()

        binding.notesRV.layoutManager = LinearLayoutManager(this)
        noteRVAdapter = loginAdapter(this, this, this, this, allNotes, this)
        binding.notesRV.adapter = noteRVAdapter


        viewModal = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                application
            )
        ).get(
            NoteViewModal::class.java
        )
        // The observer is tied to this activity's lifecycle. A null list is ignored, so the
        // adapter keeps what it last showed. allNotes takes the new list, and the adapter its notes
        // that match the search of the login tab.
        viewModal.repository.favNotes.observe(this) { list ->
            if (list != null) {
                allNotes.clear()
                // filterLogin walks allNotes, so typed-search results follow this reversed order.
                allNotes.addAll(list.reversed())
                // Example: with the address tab active and "ab" typed, the first condition is true
                // for every note, so the login adapter receives the full list.
                noteRVAdapter!!.updateList(list.filter { list_nav != "login" || it.user_name.contains(binding.searchet.text.toString(), true) })
            }
        }


        binding.addressRV.layoutManager = LinearLayoutManager(this)
        addressRVAdapter =
            addressAdapter(this, this, this, this, allAddress, this)
        binding.addressRV.adapter = addressRVAdapter
        // ViewModelProvider returns the NoteViewModal it already holds for this activity, so this
        // fetch yields the same instance obtained above.
        viewModal =
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
                NoteViewModal::class.java
            )
        viewModal.repository.favAddress.observe(this) { list ->
            if (list != null) {
                allAddress.clear()
                allAddress.addAll(list.reversed())
                // Same rule as for notes: the query applies only while the address tab is active,
                // and otherwise every favourite address is passed on.
                addressRVAdapter!!.updateList(list.filter { list_nav != "address" || it.address_name.contains(binding.searchet.text.toString(), true) })
            }
        }

        binding.searchet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The cross button is visible only while the field holds text.
                if (s.length > 0) {
                    binding.cross.visibility = View.VISIBLE
                } else {
                    binding.cross.visibility = View.GONE
                }
                // Only the active tab's list is filtered. An empty string is contained in every
                // name, so clearing the field restores the whole cached list.
                if (list_nav == "login") filterLogin(s.toString())
                if (list_nav == "address") filterAddress(s.toString())
            }

            override fun afterTextChanged(s: Editable) {

            }
        })


    }

    /**
     * Starts a new homeActivity and finishes this one before calling the superclass, so back leads
     * to the home screen rather than just popping this activity.
     */
    override fun onBackPressed() {
        val intent = Intent(this@favActivity, homeActivity::class.java)
        startActivity(intent)
        finish()
        super.onBackPressed()
    }

    private fun init() {
        // Sets the lock icon from the stored flag before any click listener is attached.
        lockStatus= PrefManager(this).getonfav().toString()
        if (lockStatus == "true") {
            binding.lock.setImageResource(R.drawable.lock)
        } else {
            binding.lock.setImageResource(R.drawable.unlock)
        }
        binding.back.setOnClickListener(this)
        binding.search.setOnClickListener(this)
        binding.lock.setOnClickListener(this)
        binding.cross.setOnClickListener(this)
        binding.logintv.setOnClickListener(this)
        binding.addresstv.setOnClickListener(this)
        // The listener returns true for every editor action, so the keyboard's default handling is
        // consumed. Only the search action reaches performSearch.
        binding.searchet.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
            }
            true
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                val intent = Intent(this@favActivity, homeActivity::class.java)
                startActivity(intent)
                finish()
            }

            R.id.lock -> {
                // The lock can be toggled only when neither getuserchoice nor getmaster returns
                // "none".
                if (PrefManager(this@favActivity).getuserchoice() == "none" || PrefManager(this@favActivity).getmaster() == "none") {
                    Toast.makeText(this@favActivity, "set password first", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    showLockDialog(lockStatus)
                }
            }

            R.id.cross -> {
                // Clearing the text goes through the TextWatcher, which hides the cross and
                // refilters the active tab.
                binding.searchet.setText("")
            }

            R.id.logintv -> {
                // Selecting login moves the active_tab background and white text to logintv and
                // greys out addresstv. The address branch does the reverse.
                binding.addresstv.setBackgroundResource(0)
                binding.logintv.background =
                    ContextCompat.getDrawable(this,
                        R.drawable.active_tab
                    )
                binding.logintv.setTextColor(Color.WHITE)
                binding.addresstv.setTextColor(Color.parseColor("#525556"))
                binding.notesRV.visibility = View.VISIBLE
                binding.addressRV.visibility= View.GONE
                // list_nav is set before the field is cleared, so the watcher filters the newly
                // shown tab, not the one just hidden.
                list_nav = "login"
                binding.searchet.setText("")
            }

            R.id.addresstv -> {
                binding.logintv.setBackgroundResource(0)
                binding.addresstv.background =
                    ContextCompat.getDrawable(this,
                        R.drawable.active_tab
                    )
                binding.logintv.setTextColor(Color.parseColor("#525556"))
                binding.addresstv.setTextColor(Color.WHITE)
                binding.notesRV.visibility = View.GONE
                binding.addressRV.visibility= View.VISIBLE
                list_nav = "address"
                binding.searchet.setText("")
            }
        }
    }

    private fun performSearch() {

        // Nothing is filtered here because the list already follows the watcher. This only warns
        // when the field is empty.
        if (binding.searchet.text.length < 1) Toast.makeText(
            this,
            "Enter something",
            Toast.LENGTH_SHORT
        ).show()

    }

    private fun showLockDialog(lock: String) {
        // The dialog is stored in lockdialog before it is shown, because its buttons dismiss it
        // through that field.
        lockdialog = showLockDialog(this@favActivity, this@favActivity, lock)
        lockdialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lockdialog?.setCanceledOnTouchOutside(true)
        lockdialog?.show()
    }


    override fun onNoteClick(note: Note) {
        // A row click opens add_login with note_type "Click" and every listed field of the note,
        // password included, as extras. onEditIconClick sends the same set with "Edit".
        val intent = Intent(this@favActivity, add_login::class.java)
        intent.putExtra("note_type", "Click")
        intent.putExtra("note_id", note.id)
        intent.putExtra("website_name", note.website_name)
        intent.putExtra("website_link", note.website_link)
        intent.putExtra("user_name", note.user_name)
        intent.putExtra("password", note.password)
        intent.putExtra("additional_info", note.additional_info)
        intent.putExtra("password_folder", note.password_folder)
        intent.putExtra("fav", note.fav)
        startActivity(intent)
    }


    /**
     * A Note is deleted through showDeleteDialog, which calls deleteNote.
     */
    override fun onDeleteIconClick(note: Note) {
        showDeleteDialog("", note)

    }

    override fun onEditIconClick(note: Note) {
        val intent = Intent(this@favActivity, add_login::class.java)
        intent.putExtra("note_type", "Edit")
        intent.putExtra("note_id", note.id)
        intent.putExtra("website_name", note.website_name)
        intent.putExtra("website_link", note.website_link)
        intent.putExtra("user_name", note.user_name)
        intent.putExtra("password", note.password)
        intent.putExtra("additional_info", note.additional_info)
        intent.putExtra("password_folder", note.password_folder)
        intent.putExtra("fav", note.fav)
        startActivity(intent)
    }

    /**
     * An Address is deleted through showDeleteAddressDialog, which calls deleteAddress.
     */
    override fun onDeleteIconClick(note: Address) {
        showDeleteAddressDialog("", note)
    }

    override fun onEditIconClick(note: Address) {
        val intent = Intent(this@favActivity, add_address::class.java)
        intent.putExtra("note_type", "Edit")
        // Unlike logins, only the id is passed, converted to a String.
        intent.putExtra("note_id", note.id.toString())
        startActivity(intent)
    }

    override fun onNoteClick(note: Address) {
        val intent = Intent(this@favActivity, add_address::class.java)
        intent.putExtra("note_type", "Click")
        intent.putExtra("note_id", note.id.toString())
        startActivity(intent)
    }

    private fun showDeleteAddressDialog(lock: String, note: Address) {
        deladdressdialog = showDeleteAddressDialog(this@favActivity, this@favActivity, lock, note)
        deladdressdialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        deladdressdialog?.setCanceledOnTouchOutside(true)
        deladdressdialog?.show()
    }

    private fun showDeleteDialog(lock: String, note: Note) {
        deldialog = showDeleteDialog(this@favActivity, this@favActivity, lock, note)
        deldialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        deldialog?.setCanceledOnTouchOutside(true)
        deldialog?.show()
    }


    /**
     * Case-insensitive substring match on user_name against the cached allNotes. For example, the
     * query "BOB" keeps a note whose user_name is "bob99".
     */
    private fun filterLogin(text: String) {
        val filteredlist: ArrayList<Note> = ArrayList<Note>()
        for (item in allNotes) {
            if (item.user_name.contains(text, true)) {
                filteredlist.add(item)
            }
        }

        // A new adapter is built over the filtered copy. From here on noteRVAdapter refers to it,
        // so later favNotes updates go to this adapter, filtered again, instead of the first one.
        noteRVAdapter = loginAdapter(this@favActivity, this,this, this, filteredlist,this)
        binding.notesRV.adapter = noteRVAdapter
        noteRVAdapter!!.notifyDataSetChanged()
    }


    /**
     * Case-insensitive substring match on address_name over allAddress, built the same way as
     * filterLogin.
     */
    private fun filterAddress(text: String) {
        val filteredlist: ArrayList<Address> = ArrayList<Address>()
        for (item in allAddress) {
            if (item.address_name.contains(text, true)) {
                filteredlist.add(item)
            }
        }

        // This replaces addressRVAdapter the same way, so later favAddress updates reach the
        // filtered adapter, filtered again.
        addressRVAdapter = addressAdapter(this@favActivity, this,this, this, filteredlist,this)
        binding.addressRV.adapter = addressRVAdapter
        addressRVAdapter!!.notifyDataSetChanged()
    }


    /**
     * Being inner, the dialog reads and writes the activity's lockStatus and binding directly. In
     * its onCreate it picks the prompt and the confirm action from lockStatus. When lockStatus is
     * "true", confirming stores "false"; any other value makes confirming store "true". Confirming
     * also swaps the toolbar icon.
     */
    inner class showLockDialog(
        val mContext: Context,
        var mactivity: Activity,
        lock: String
    ) :
        Dialog(mContext) {
        private lateinit var dialogBinding: EncriptionenableBinding
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            dialogBinding = EncriptionenableBinding.inflate(layoutInflater)
            setContentView(dialogBinding.root)
            if (lockStatus == "true") {
                // The toolbar icon is reset to match lockStatus before the user chooses.
                binding.lock.setImageResource(R.drawable.lock)
                dialogBinding.textView4.text = "Do you want to disable encryption"
                dialogBinding.confirm.setOnClickListener {
                    PrefManager(this@favActivity).saveonfav("false")
                    binding.lock.setImageResource(R.drawable.unlock)
                    // Updating lockStatus keeps the next dialog in step with the value just saved,
                    // so it offers the reverse choice.
                    lockStatus = "false"
                    lockdialog?.dismiss()
                }
                dialogBinding.cancel.setOnClickListener { view: View? -> lockdialog?.dismiss() }
            } else {
                binding.lock.setImageResource(R.drawable.unlock)
                dialogBinding.textView4.text = "Do you want to enable encryption"
                dialogBinding.confirm.setOnClickListener {
                    PrefManager(this@favActivity).saveonfav("true")
                    binding.lock.setImageResource(R.drawable.lock)
                    lockStatus = "true"
                    lockdialog?.dismiss()
                }
                dialogBinding.cancel.setOnClickListener { view: View? -> lockdialog?.dismiss() }
            }


        }

    }

    /**
     * Confirming calls deleteAddress only. No adapter is touched here, so the row disappears when
     * favAddress emits the updated list.
     */
    inner class showDeleteAddressDialog(
        val mContext: Context,
        var mactivity: Activity,
        lock: String,
        var note: Address
    ) :
        Dialog(mContext) {
        private lateinit var deletebinding: DeleteDialogBinding
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            deletebinding = DeleteDialogBinding.inflate(layoutInflater)
            setContentView(deletebinding.root)

            deletebinding.confirm.setOnClickListener {
                viewModal.deleteAddress(note)
                deladdressdialog?.dismiss()
            }

            deletebinding.cancel.setOnClickListener { view: View? -> deladdressdialog?.dismiss() }
        }

    }

    /**
     * Same flow for a login: confirming calls deleteNote, and the list changes when favNotes emits
     * again.
     */
    inner class showDeleteDialog(
        val mContext: Context,
        var mactivity: Activity,
        lock: String,
        var note: Note
    ) :
        Dialog(mContext) {
        private lateinit var deletebinding: DeleteDialogBinding
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            deletebinding = DeleteDialogBinding.inflate(layoutInflater)
            setContentView(deletebinding.root)

            deletebinding.confirm.setOnClickListener {
                viewModal.deleteNote(note)
                deldialog?.dismiss()
            }

            deletebinding.cancel.setOnClickListener { view: View? -> deldialog?.dismiss() }
        }

    }

    override fun onNoteLong(note: Note) {

    }

    override fun onNoteLong(note: Address) {

    }

}
