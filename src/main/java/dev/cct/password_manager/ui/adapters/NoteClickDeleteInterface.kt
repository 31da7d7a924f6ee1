package dev.cct.password_manager.ui.adapters

import dev.cct.password_manager.ui.database.Note

/**
 * Callback the login list calls when a row's delete icon is tapped.
 */
interface NoteClickDeleteInterface {

    // below is the method for delete icon click interface.
    fun onDeleteIconClick(note: Note)
}
