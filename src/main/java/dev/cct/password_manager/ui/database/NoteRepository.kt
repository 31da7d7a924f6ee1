/*
 * Passes every read and write for logins (Note) and addresses straight to NotesDao. The full-list
 * LiveData queries are taken once, when the repository is built, while the favourite lists are
 * fetched again on each property read. The insert, update and delete methods are suspend
 * functions, so callers must run them inside a coroutine.
 */
package dev.cct.password_manager.ui.database

import androidx.lifecycle.LiveData

class NoteRepository(private val notesDao: NotesDao) {

    val allNotes: LiveData<List<Note>> = notesDao.getAllNotes()
    val allAddress: LiveData<List<Address>> = notesDao.getAllAddress()

    /**
     * Returns a LiveData list even for a single id, and makes a new DAO query on each call.
     */
    fun loadAddress(id: Int): LiveData<List<Address>> = notesDao.getAddress(id)

    // Favourites are stored with fav = "true"
    val favNotes: LiveData<List<Note>> get() = notesDao.getFavNotes("true")
    /**
     * Like favNotes, the custom getter calls the DAO again on every read.
     */
    val favAddress: LiveData<List<Address>> get() = notesDao.getFavAddress("true")

    suspend fun insert(note: Note) { notesDao.insert(note) }

    suspend fun delete(note: Note) { notesDao.delete(note) }

    suspend fun update(note: Note) { notesDao.update(note) }




    suspend fun insertAddress(note: Address) { notesDao.insertAddress(note) }

    suspend fun deleteAddress(note: Address) { notesDao.deleteAddress(note) }

    suspend fun updateAddress(note: Address) { notesDao.updateAddress(note) }

    /**
     * Both bulk deletes hand their int argument unchanged to the DAO query that gives it meaning.
     */
    suspend fun Delete_loginsall(inv_id: Int) { notesDao.Delete_loginsall(inv_id) }
    suspend fun Delete_addressall(inv_id: Int) { notesDao.Delete_addressall(inv_id) }

}
