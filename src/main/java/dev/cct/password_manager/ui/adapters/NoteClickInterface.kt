package dev.cct.password_manager.ui.adapters

import dev.cct.password_manager.ui.database.Note

/**
 * Callback for a tap on a login row itself, not on its icons.
 */
interface NoteClickInterface {

    // below method is use to add click interaction
    // on our recycler view items.
    fun onNoteClick(note: Note)
}
