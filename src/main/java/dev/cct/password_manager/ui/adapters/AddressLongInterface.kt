package dev.cct.password_manager.ui.adapters

import dev.cct.password_manager.ui.database.Address

/**
 * Callback for a long press on an address row, which also shows the checkboxes.
 */
interface AddressLongInterface {

    // below method is use to add long click interaction
    // on our recycler view items.
    fun onNoteLong(note: Address)
}
