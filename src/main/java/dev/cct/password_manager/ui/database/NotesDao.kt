/*
 * Declares the Room queries for the Note and Address tables that the repository uses. Writes are
 * suspend functions that must run inside a coroutine, while reads return LiveData that Room
 * refreshes whenever the queried table changes.
 */
package dev.cct.password_manager.ui.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NotesDao {
    /**
     * REPLACE means inserting a row whose primary key already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(note: Note)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddress(note: Address)


    /**
     * Room matches the row by primary key; if no row matches, nothing is deleted.
     */
    @Delete
    suspend fun delete(note: Note)

    @Delete
    suspend fun deleteAddress(note: Address)

    @Update
    suspend fun update(note: Note)

    @Update
    suspend fun updateAddress(note: Address)

    @Query("Select * from Note   order by website_name ASC")
    fun getAllNotes(): LiveData<List<Note>>

    @Query("Select * from Address   order by id DESC")
    fun getAllAddress(): LiveData<List<Address>>

    @Query("Select * from Address where id=:id order by id DESC")
    fun getAddress(id: Int): LiveData<List<Address>>

    @Query("Select * from Note where fav=:fav order by id DESC")
    fun getFavNotes(fav: String): LiveData<List<Note>>

    @Query("Select * from Address where fav=:fav order by id DESC")
    fun getFavAddress(fav: String): LiveData<List<Address>>

    @Query("DELETE FROM Note  where id=:inv_id")
    suspend fun Delete_loginsall(inv_id:Int)

    @Query("DELETE FROM Address  where id=:inv_id")
    suspend fun Delete_addressall(inv_id:Int)
}
