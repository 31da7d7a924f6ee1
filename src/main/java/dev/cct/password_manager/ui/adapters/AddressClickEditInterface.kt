package dev.cct.password_manager.ui.adapters

import dev.cct.password_manager.ui.database.Address

/**
 * Callback the address list calls when a row's edit icon is tapped.
 */
interface AddressClickEditInterface {

    // below is the method for edit icon click interface.
    fun onEditIconClick(note: Address)
}
