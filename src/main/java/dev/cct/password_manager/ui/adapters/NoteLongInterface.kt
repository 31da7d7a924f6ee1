package dev.cct.password_manager.ui.adapters

import dev.cct.password_manager.ui.database.Note

/**
 * Callback for a long press on a login row, which also shows the checkboxes.
 */
interface NoteLongInterface {

    // below method is use to add long click interaction
    // on our recycler view items.
    fun onNoteLong(note: Note)
}
