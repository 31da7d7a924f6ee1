package dev.cct.password_manager.ui.adapters

import dev.cct.password_manager.ui.database.Address

/**
 * Callback for a tap on an address row itself, not on its icons.
 */
interface AddressClickInterface {

    // below method is use to add click interaction
    // on our recycler view items.
    fun onNoteClick(note: Address)
}
