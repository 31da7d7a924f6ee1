package dev.cct.password_manager.ui.adapters

import dev.cct.password_manager.ui.database.Note

/**
 * Callback for a long press on a login row, which also shows the checkboxes.
 */
interface InvoiceLongInterface {

    // below method is use to add long click interaction
    // on our recycler view items.
    fun onInvoiceLong(note: Note)
}
