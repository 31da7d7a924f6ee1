package dev.cct.password_manager.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dev.cct.password_manager.R
import dev.cct.password_manager.ui.database.Address
import dev.cct.password_manager.ui.screeens.SplashActivty

import java.util.ArrayList

/**
 * Shows addresses in allNotes. updateList clears and refills that same list object, so the
 * caller's list changes too.
 */
class addressAdapter(
    val context: Context,
    val addressClickDeleteInterface: AddressClickDeleteInterface,
    val addressClickEditInterface: AddressClickEditInterface,
    val addressClickInterface: AddressClickInterface,
    val allNotes: ArrayList<Address>,
    val addressLongInterface: AddressLongInterface
) : RecyclerView.Adapter<addressAdapter.ViewHolder>() {
    /**
     * Once a long press sets this, every row shows its checkbox. Nothing in this class sets it
     * back to false.
     */
    private var mAreCheckboxesVisible = false
    // this method is use to inflate the layout of our item of recycler view.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): addressAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.address_item_list, parent, false)
        )
    }

    // in this method we are binding data to each item of our recycler view.
    override fun onBindViewHolder(holder: addressAdapter.ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // below line is use to set data to our text view and image view.
        holder.username.text = allNotes[position].address_name
        holder.profile_pic.setImageResource(R.drawable.location_)

        // below line is use to add on click listener for our delete image view.
        holder.delete.setOnClickListener {
            addressClickDeleteInterface.onDeleteIconClick(allNotes[position])
        }

        // below line is use to add on click listener for our edit image view.
        holder.edit.setOnClickListener {
            addressClickEditInterface.onEditIconClick(allNotes[position])
        }

        // below line is use to add on click listener for our item of recycler view.
        holder.itemView.setOnClickListener {
            addressClickInterface.onNoteClick(allNotes[position])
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
            addressLongInterface.onNoteLong(allNotes[position])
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
        val bin = itemView.findViewById<CheckBox>(R.id.bin)
        val profile_pic = itemView.findViewById<ImageView>(R.id.profile_pic)

    }

    /**
     * An empty newList leaves the view with no rows.
     */
    fun updateList(newList: List<Address>) {
        // below line is use to clear our item,
        // array list and add a new list to it.
        allNotes.clear()
        allNotes.addAll(newList)

        // below line is use to notify our adapter
        // as change in recycler view data.
        allNotes.reverse()
        notifyDataSetChanged()
    }
}
