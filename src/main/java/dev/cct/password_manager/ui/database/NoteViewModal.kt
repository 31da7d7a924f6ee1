/*
 * Holds the note and address data for the UI and routes every write to a NoteRepository built on
 * the Room DAO. Both LiveData lists are read once from the repository at construction, so
 * observers keep receiving updates as the tables change. Each write method starts a coroutine on
 * viewModelScope with Dispatchers.IO and returns its Job, so disk work stays off the main thread
 * and is cancelled when the ViewModel is cleared.
 */
package dev.cct.password_manager.ui.database

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// we are using AndroidViewModel class because
// we require application class for initializing
// our db and dao.
class NoteViewModal (application: Application) : AndroidViewModel(application) {


    val allNotes: LiveData<List<Note>>
    val allAddress: LiveData<List<Address>>
    val repository : NoteRepository

    init {
        val dao = NoteDatabase.getDatabase(application).getNotesDao()
        repository = NoteRepository(dao)

        allNotes = repository.allNotes
        allAddress = repository.allAddress
    }

    fun deleteNote(note: Note) = viewModelScope.launch(Dispatchers.IO) {
        repository.delete(note)
    }

    fun updateNote(note: Note) = viewModelScope.launch(Dispatchers.IO) {
        repository.update(note)
    }
    fun addNote(note: Note)= viewModelScope.launch(Dispatchers.IO) {
        repository.insert(note)
    }
    fun deleteAddress(note: Address) = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteAddress(note)
    }

    fun updateAddress(note: Address) = viewModelScope.launch(Dispatchers.IO) {
        repository.updateAddress(note)
    }
    fun addAddress(note: Address)= viewModelScope.launch(Dispatchers.IO) {
        repository.insertAddress(note)
    }
    /**
     * Deletes by id rather than by entity, so callers only need the row's key.
     */
    fun delete_notesall(inv_id:Int)= viewModelScope.launch(Dispatchers.IO) {
        repository.Delete_loginsall(inv_id)
    }
    fun delete_addressall(inv_id:Int)= viewModelScope.launch(Dispatchers.IO) {
        repository.Delete_addressall(inv_id)
    }

}
