package dev.cct.password_manager.ui.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The version must be raised when either entity's fields change; the builder registers no
 * migrations, so Room cannot open an older on-disk schema.
 */
@Database(entities = [Note::class,Address::class], version = 15)
abstract class NoteDatabase: RoomDatabase() {
    abstract fun getNotesDao(): NotesDao
    companion object {
        @Volatile
        private var INSTANCE: NoteDatabase? = null

        // Builds the database on first use and reuses it afterwards
        fun getDatabase(context: Context): NoteDatabase {
            // The elvis check returns the existing instance without locking; only the first
            // callers reach the synchronized block.
            return INSTANCE ?: synchronized(this) {
                val instance =
                    Room.databaseBuilder(
                        context.applicationContext,
                        NoteDatabase::class.java,
                        "note_database"
                    ).build()
                INSTANCE = instance
                instance
            }


        }

    }
}
