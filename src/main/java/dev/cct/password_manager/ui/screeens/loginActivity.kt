/*
 * Shows the stored login entries in a list, filters them by user name as the user types, opens
 * add_login to add or edit an entry, deletes one entry or a selected group, and toggles a saved
 * "onlogin" flag. Stored notes come from NoteViewModal.allNotes, a LiveData whose observer refills
 * allNotes and pushes a filtered list to the current adapter. Typing goes through filterLogin,
 * which swaps in a new adapter. The adapter reports clicks back through the four note interfaces
 * this activity implements. The lockStatus field and SplashActivty.delete_selected_list are shared
 * between the toolbar clicks and the dialogs.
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
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import dev.cct.password_manager.R
import dev.cct.password_manager.databinding.ActivityLoginBinding
import dev.cct.password_manager.databinding.DeleteDialogBinding
import dev.cct.password_manager.databinding.EncriptionenableBinding
import dev.cct.password_manager.ui.adapters.NoteLongInterface
import dev.cct.password_manager.ui.adapters.NoteClickDeleteInterface
import dev.cct.password_manager.ui.adapters.NoteClickEditInterface
import dev.cct.password_manager.ui.adapters.NoteClickInterface
import dev.cct.password_manager.ui.adapters.loginAdapter
import dev.cct.password_manager.ui.database.Note
import dev.cct.password_manager.ui.database.NoteViewModal
import dev.cct.password_manager.ui.utils.InterstialAdsCall
import dev.cct.password_manager.ui.utils.NativeAdsClass
import dev.cct.password_manager.ui.utils.PrefManager

/**
 * The activity itself serves as the click listener for the toolbar views and as every callback the
 * adapter needs, so all row and toolbar events end up in this class.
 */
class loginActivity : AppCompatActivity(), View.OnClickListener, NoteClickInterface,
    NoteClickDeleteInterface, NoteClickEditInterface, NoteLongInterface {

    lateinit var viewModal: NoteViewModal
    lateinit var binding: ActivityLoginBinding
    /**
     * Each dialog is kept in a field so that its own buttons can dismiss it through this
     * reference.
     */
    var lockdialog: showLockDialog? = null
    var deleteDialog: showDeleteDialogAll? = null
    var deldialog: showDeleteDialog? = null
    /**
     * Holds "true" or some other value read from PrefManager in init; the lock dialog reads it to
     * decide which way to switch and then overwrites it.
     */
    lateinit var lockStatus: String
    var noteRVAdapter: loginAdapter? = null
    /**
     * Newest-first copy of the stored notes (the LiveData list reversed); filterLogin searches
     * this list, not the adapter.
     */
    private val allNotes = ArrayList<Note>()
    private var native_ads: NativeAdsClass? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init reads and sets up views through binding, so it must run after the binding is
        // inflated and set as content.
        init()
        PrefManager(this).saveNav_btn("")

        // for Ads
        native_ads = NativeAdsClass(this@loginActivity)
        // Loads a small native ad into nativeAdContainer, passing the shimmer layout along with
        // it.
        native_ads!!.ADmodADsSmall(
            this@loginActivity,
            binding.shimmerlayout.shimmerlayoutsmall,
            binding.nativeAdContainer
        )

        binding.notesRV.layoutManager = LinearLayoutManager(this)
        // The adapter starts on allNotes, which stays empty until the observer below delivers the
        // first list.
        noteRVAdapter = loginAdapter(this@loginActivity, this, this, this, allNotes, this)
        binding.notesRV.adapter = noteRVAdapter
        viewModal = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory
                .getInstance(application)
        ).get(
            NoteViewModal::class.java
        )
        // Runs on every change to the stored notes; a null list is skipped. allNotes takes the new
        // list, and the current adapter (possibly a filtered one) its notes that match the search.
        viewModal.allNotes.observe(this) { list ->
            list?.let {
                allNotes.clear()
                allNotes.addAll(list.reversed())
                // A worked example: search text "ann" over users "Anna" and "bob" passes only
                // "Anna". An empty search passes every note, because contains("") is true.
                noteRVAdapter!!.updateList(list.filter { it.user_name.contains(binding.searchet.text.toString(), true) })
            }
        }
        //the call to addTextChangedListener
        binding.searchet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Pressing cross sets the text to "", which comes back through here, hides cross
                // and restores the full list via filterLogin.
                if (s.isNotEmpty()) {
                    binding.cross.visibility = View.VISIBLE
                } else {
                    binding.cross.visibility = View.GONE
                }
                filterLogin(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

    }

    private fun init() {
        // If getonlogin returns null, toString gives "null", which does not equal "true", so the
        // unlock icon is shown.
        lockStatus = PrefManager(this).getonlogin().toString()
        if (lockStatus == "true")
            binding.lock.setImageResource(R.drawable.lock)
        else
            binding.lock.setImageResource(R.drawable.unlock)
        binding.back.setOnClickListener(this)
        binding.search.setOnClickListener(this)
        binding.floatbtn.setOnClickListener(this)
        binding.lock.setOnClickListener(this)
        binding.cross.setOnClickListener(this)
        binding.bin.setOnClickListener(this)
        // The listener returns true for every editor action, so each action is consumed; only the
        // search action calls performSearch.
        binding.searchet.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
            }
            true
        })

    }

    private fun performSearch() {

        // Only warns about an empty field; filtering already happens on each keystroke through the
        // TextWatcher.
        if (binding.searchet.text.length < 1) {

            Toast.makeText(this, "Enter something", Toast.LENGTH_SHORT).show()

        }

    }

    private fun filterLogin(text: String) {

        // collect the notes whose user name contains the text, ignoring case
        val currentList = ArrayList<Note>()
        // An empty text keeps every note, so clearing the search shows allNotes in full, newest
        // first.
        for (i in allNotes) {
            if (i.user_name.contains(text, true)) {
                currentList.add(i)
            }
        }
        // Each keystroke builds a new adapter over a fresh list. noteRVAdapter now points at it,
        // so later observer updates go to this filtered adapter, filtered again.
        noteRVAdapter = loginAdapter(
            this@loginActivity,
            this@loginActivity,
            this@loginActivity,
            this@loginActivity,
            currentList,
            this@loginActivity
        )
        binding.notesRV.adapter = noteRVAdapter
        // The adapter was just attached with its list already built; this call asks it to redraw
        // all rows.
        noteRVAdapter!!.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.back -> {
                startActivity(Intent(this, homeActivity::class.java))
                finish()
            }
            R.id.floatbtn -> {
                startActivity(Intent(this, add_login::class.java))
                // The interstitial is requested right after add_login is started.
                InterstialAdsCall.getInstance().showInterstitialAdNew(this)
            }
            R.id.lock -> {

                // The dialog opens only when both the user choice and the master preference differ
                // from "none"; otherwise the user is asked to set a password.
                if (PrefManager(this).getuserchoice() != "none" && PrefManager(this).getmaster() != "none") {
                    showLockDialog(lockStatus)
                } else {
                    Toast.makeText(this, "set password first", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.cross -> {
                binding.searchet.setText("")
            }
            R.id.bin -> {
                // The selection is a shared list on SplashActivty, not state of this activity;
                // with nothing selected, the bin does nothing.
                if (SplashActivty.delete_selected_list.size > 0) {
                    deleteDialog = showDeleteDialogAll(this, this)
                    deleteDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    deleteDialog?.setCanceledOnTouchOutside(true)
                    deleteDialog?.show()
                }
            }
        }
    }

    // declaring on note click interface
    override fun onNoteClick(note: Note) {
        // All the note's fields travel as extras; only the note_type value ("Click" here, "Edit"
        // in onEditIconClick) tells the two launches apart.
        val intent = Intent(this@loginActivity, add_login::class.java)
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

    // declaring on delete icon click interface.
    override fun onDeleteIconClick(note: Note) {
        showDeleteDialog("", note)

    }

    // declaring on edit icon click interface.
    override fun onEditIconClick(note: Note) {
        val intent = Intent(this@loginActivity, add_login::class.java)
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

    override fun onBackPressed() {
        // Both the back arrow and the system back key open homeActivity and finish this screen.
        startActivity(Intent(this, homeActivity::class.java))
        finish()
        super.onBackPressed()
    }

    /**
     * The transparent window background leaves only the layout's own drawing visible; touching
     * outside the dialog cancels it.
     */
    private fun showLockDialog(lock: String) {
        lockdialog = showLockDialog(this@loginActivity, this, lock)
        lockdialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lockdialog?.setCanceledOnTouchOutside(true)
        lockdialog?.show()
    }


    inner class showLockDialog(
        val mContext: Context,
        var mactivity: Activity,
        lock: String,
    ) :
        Dialog(mContext) {

        private lateinit var dialogBinding: EncriptionenableBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            dialogBinding = EncriptionenableBinding.inflate(layoutInflater)
            setContentView(dialogBinding.root)
            // The confirm button always switches to the opposite state. With lockStatus "true",
            // confirm saves "false", shows the unlock icon and sets lockStatus to "false". The
            // preference, the icon and the field change together so that they stay in step.
            if (lockStatus == "true") {
                // The toolbar icon is reset to match the current state each time the dialog is
                // created.
                binding.lock.setImageResource(R.drawable.lock)
                dialogBinding.textView4.setText("Do you want to disable encryption")
                dialogBinding.confirm.setOnClickListener {

                    PrefManager(this@loginActivity).saveonlogin("false")
                    binding.lock.setImageResource(R.drawable.unlock)
                    lockStatus = "false"
                    // This closes the instance stored by showLockDialog(), which is the one being
                    // shown.
                    if (lockdialog != null) {
                        lockdialog!!.dismiss()
                    }
                }
                dialogBinding.cancel.setOnClickListener {
                    if (lockdialog != null) {
                        lockdialog!!.dismiss()
                    }
                }
            } else {
                binding.lock.setImageResource(R.drawable.unlock)
                dialogBinding.textView4.setText("Do you want to enable encryption")
                dialogBinding.confirm.setOnClickListener {
                    PrefManager(this@loginActivity).saveonlogin("true")
                    binding.lock.setImageResource(R.drawable.lock)
                    lockStatus = "true"
                    if (lockdialog != null) {
                        lockdialog!!.dismiss()
                    }
                }
                dialogBinding.cancel.setOnClickListener {
                    if (lockdialog != null) {
                        lockdialog!!.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Confirms deleting a single note passed in from onDeleteIconClick.
     */
    inner class showDeleteDialog(
        val mContext: Context, var mactivity: Activity, lock: String, var note: Note,
    ) :
        Dialog(mContext) {

        private lateinit var deletebinding: DeleteDialogBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            deletebinding = DeleteDialogBinding.inflate(layoutInflater)
            setContentView(deletebinding.root)

            deletebinding.confirm.setOnClickListener {
                // The delete goes through the view model; the list refreshes when the allNotes
                // observer fires again.
                viewModal.deleteNote(note)
                if (deldialog != null) {
                    deldialog!!.dismiss()
                }

            }
            deletebinding.cancel.setOnClickListener {
                if (deldialog != null) {
                    deldialog!!.dismiss()
                }
            }
        }
    }

    private fun showDeleteDialog(lock: String, note: Note) {
        deldialog = showDeleteDialog(this@loginActivity, this, lock, note)
        deldialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        deldialog?.setCanceledOnTouchOutside(true)
        deldialog?.show()
    }

    /**
     * Confirms deleting every entry held in SplashActivty.delete_selected_list.
     */
    inner class showDeleteDialogAll(
        val mContext: Context,
        var mactivity: Activity,
    ) :
        Dialog(mContext) {

        private lateinit var dialogBinding: DeleteDialogBinding

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            dialogBinding = DeleteDialogBinding.inflate(layoutInflater)
            setContentView(dialogBinding.root)

            dialogBinding.confirm.setOnClickListener {
                // Each selected value is converted with toInt, shown in a toast and passed to
                // delete_notesall.
                for (i in SplashActivty.delete_selected_list) {
                    Toast.makeText(this@loginActivity, i.toInt().toString(), Toast.LENGTH_SHORT)
                        .show()
                    viewModal.delete_notesall(i.toInt())
                }
                // Clearing the shared list means the next selection starts empty.
                SplashActivty.delete_selected_list.clear()
                // restart the activity without animation to refresh the list
                finish()
                // Relaunches with the intent that started this activity, and the zero transition
                // values suppress the animation.
                startActivity(intent)
                overridePendingTransition(0, 0)
                deleteDialog!!.dismiss()
            }
            dialogBinding.cancel.setOnClickListener {
                deleteDialog!!.dismiss()
            }
        }
    }

    /**
     * A long press switches the toolbar: the bin shown, the lock hidden. The bin then offers
     * deletion of the shared selection.
     */
    override fun onNoteLong(note: Note) {
        binding.bin.visibility = View.VISIBLE
        binding.lock.visibility = View.GONE
    }

}
