/*
 * Room entity for one saved address record; Room builds its table from these constructor fields,
 * all stored as non-null Strings, including the date of birth and the fav flag.
 */
package dev.cct.password_manager.ui.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class Address(
    val address_name: String,
    val country_name: String,
    val first_name: String,
    val last_name: String,
    val dob: String,
    val gender: String,
    val address_line1: String,
    val address_line2: String,
    val city: String,
    val postal_code: String,
    val state: String,
    val office_no: String,
    val family_no: String,
    val mob_no: String,
    val fav:String
){
    /**
     * id starts at 0, so Room treats it as unset and assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

}
