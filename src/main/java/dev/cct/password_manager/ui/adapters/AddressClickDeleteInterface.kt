package dev.cct.password_manager.ui.adapters

import dev.cct.password_manager.ui.database.Address

/**
 * Callback the address list calls when a row's delete icon is tapped.
 */
interface AddressClickDeleteInterface {

    // below is the method for delete icon click interface.
    fun onDeleteIconClick(note: Address)
}
