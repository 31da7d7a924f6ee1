package dev.cct.password_manager.ui.adapters

import dev.cct.password_manager.ui.database.Note

/**
 * Callback the login list calls when a row's edit icon is tapped.
 */
interface NoteClickEditInterface {

    // below is the method for edit icon click interface.
    fun onEditIconClick(note: Note)
}
