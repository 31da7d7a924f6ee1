/*
 * Room entity for one saved login: site, credentials, folder and a text fav flag, with a key
 * generated on insert.
 */
package dev.cct.password_manager.ui.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Note(
    val website_name: String,
    val website_link: String,
    val user_name: String,
    val password: String,
    val additional_info: String,
    val password_folder: String,
    val fav:String
){
    @PrimaryKey(autoGenerate = true)
    var id = 0

}
