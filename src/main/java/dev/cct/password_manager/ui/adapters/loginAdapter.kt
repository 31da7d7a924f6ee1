package dev.cct.password_manager.ui.adapters

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import dev.cct.password_manager.R
import dev.cct.password_manager.ui.database.Note
import dev.cct.password_manager.ui.screeens.SplashActivty

import java.util.ArrayList

/**
 * Shows logins in allNotes, with actions to open the site or copy the username or password.
 * updateList clears and refills that same list object, so the caller's list changes too.
 */
class loginAdapter(
    val context: Context,
    val noteClickDeleteInterface: NoteClickDeleteInterface,
    val noteClickEditInterface: NoteClickEditInterface,
    val noteClickInterface: NoteClickInterface,
    val allNotes: ArrayList<Note>,
    val noteLongInterface: NoteLongInterface
) : RecyclerView.Adapter<loginAdapter.ViewHolder>() {
    /**
     * Once a long press sets this, every row shows its checkbox. Nothing in this class sets it
     * back to false.
     */
    private var mAreCheckboxesVisible = false
    // this method is use to inflate the layout of our item of recycler view.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): loginAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.login_item_list, parent, false)
        )
    }

    // in this method we are binding data to each item of our recycler view.
    override fun onBindViewHolder(holder: loginAdapter.ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // below line is use to set data to our text view.
        holder.username.text = allNotes[position].user_name


        // below line is use to add on click listener for our delete image view.
        holder.delete.setOnClickListener {
            noteClickDeleteInterface.onDeleteIconClick(allNotes[position])
        }

        // below line is use to add on click listener for our edit image view.
        holder.edit.setOnClickListener {
            noteClickEditInterface.onEditIconClick(allNotes[position])
        }

        // below line is use to add on click listener for our item of recycler view.
        holder.itemView.setOnClickListener {
            noteClickInterface.onNoteClick(allNotes[position])
        }

        // below line is use to show a popup menu for opening the site or copying the username or password.
        holder.menu.setOnClickListener {
            val popup = PopupMenu(context, holder.menu)
            // setForceShowIcon exists only from API 29 (Q). Older devices show the menu without
            // icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popup.setForceShowIcon(true)
            }
            popup.menuInflater.inflate(R.menu.menu, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                when(item.itemId) {
                    R.id.copy_site -> {
                        try {
                            // Any exception here becomes an "Invalid Url" toast. This includes
                            // startActivity's ActivityNotFoundException when no app can open the
                            // link.
                            opensite(
                                allNotes[position].website_link,
                                context
                            )
                        } catch (e: java.lang.Exception) {
                            Toast.makeText(
                                context,
                                "Invalid Url",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    R.id.copy_username -> {
                        copydata(
                            allNotes[position].user_name,
                            context
                        )
                    }
                    R.id.copy_password -> {
                        copydata(
                            allNotes[position].password,
                            context
                        )
                    }
                }
                false
            }
            popup.show()
        }

        // below line is use to set visibility for checkboxes
        if (mAreCheckboxesVisible){
            holder.bin.visibility = View.VISIBLE
        }else{
            holder.bin.visibility = View.GONE
        }

        // below line is use to make the checkboxes visible and pass the long pressed item to our listener
        holder.itemView.setOnLongClickListener {
            // This is set before notifyDataSetChanged so the rebind shows checkboxes on all rows,
            // not only the pressed one.
            mAreCheckboxesVisible = true
            noteLongInterface.onNoteLong(allNotes[position])
            notifyDataSetChanged()
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }

        // below line is use add the list of deleting rows in our array list
        holder.bin.setOnCheckedChangeListener(null)
        holder.bin.isChecked = SplashActivty.delete_selected_list.contains(allNotes[position].id.toString())
        holder.bin.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checked rows are kept in the list on SplashActivty, keyed by the id as a string.
                SplashActivty.delete_selected_list.add(allNotes[position].id.toString())
            } else {
                SplashActivty.delete_selected_list.remove(allNotes[position].id.toString())
            }
        }
    }

    private fun opensite(site: String, context: Context) {
        var site = site
        if (!URLUtil.isValidUrl(site)) {
            site = "http://$site"
        }
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(site)
        context.startActivity(i)
    }

    /**
     * This replaces whatever the system clipboard held with text, then confirms with a toast.
     */
    private fun copydata(text: String, context: Context) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "label" is only the clip's description. The copied content is text.
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    // below is the method for getitem count.
    override fun getItemCount(): Int {
        return allNotes.size
    }

    // below is the class for view holder.
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // below is the variable for text view and image view.
        val username = itemView.findViewById<TextView>(R.id.username)
        val delete = itemView.findViewById<ImageView>(R.id.delete)
        val edit = itemView.findViewById<ImageView>(R.id.edit)
        val menu = itemView.findViewById<ImageView>(R.id.menu)
        val bin = itemView.findViewById<CheckBox>(R.id.bin)
    }

    /**
     * An empty newList leaves the view with no rows.
     */
    fun updateList(newList: List<Note>) {
        // below line is use to clear our item,
        // array list and add a new list to it.
        allNotes.clear()
        allNotes.addAll(newList)
        // This shows newList last to first, e.g. [a, b, c] becomes [c, b, a].
        allNotes.reverse()

        // below line is use to notify our adapter
        // as change in recycler view data.
        notifyDataSetChanged()
    }
}
