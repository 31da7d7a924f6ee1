/*
 * Checks that the favourites screen lists only favourite rows, in one tab for logins and one for
 * addresses, and that search and delete work in each tab. Two favourites are saved through the
 * app's forms and four rows go straight in through the DAO, two of them favourites. The sql helper
 * then reads the tables directly to confirm what was stored or deleted.
 */
package dev.cct.password_manager

import android.view.View
import dev.cct.password_manager.ui.database.Note
import dev.cct.password_manager.ui.screeens.favActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FavouritesTest : RecordTest() {
    @Test
    fun onlyFavouritesListedByTabSearchedAndDeletedInEach() {
        saveLogin(fromHomeCard(R.id.card1), "mail.example.com", "alice", "pw1", fav = true)
        saveAddress(fromHomeCard(R.id.card2), "Home", fav = true)
        runBlocking {
            // bob is not expected in the favourites list and carol is, and the two rows differ
            // only in their last field.
            dao.insert(Note("", "bank.example.com", "bob", "pw2", "", "false", "false"))
            dao.insert(Note("", "shop.example.com", "carol", "pw3", "", "false", "true"))
            dao.insertAddress(address("Office"))
            dao.insertAddress(address("Cabin", fav = "true"))
        }
        // Each table holds three rows: one from a form and two from the DAO.
        waitUntil("all stored") { sql("select id from Note").size == 3 && sql("select id from Address").size == 3 }

        val fav = fromHomeCard<favActivity>(R.id.card3)
        val logins = fav.binding.notesRV
        val addresses = fav.binding.addressRV
        waitUntil("favourite logins listed") { names(logins) == listOf("alice", "carol") }
        fav.binding.searchet.setText("car")
        assertEquals(listOf("carol"), names(logins))

        fav.binding.addresstv.performClick()
        assertEquals(View.GONE, logins.visibility)
        assertEquals(View.VISIBLE, addresses.visibility)
        waitUntil("favourite addresses listed") { names(addresses) == listOf("Cabin", "Home") }
        // Search ignores case: "CAB" finds Cabin.
        fav.binding.searchet.setText("CAB")
        assertEquals(listOf("Cabin"), names(addresses))
        row(addresses, "Cabin").findViewById<View>(R.id.delete).performClick()
        confirmDialog()
        // Deleting under an active search empties the filtered rows. The cross then clears the
        // search and the remaining favourite, Home, is listed again, while the non-favourite
        // Office stays in the table.
        waitUntil("Cabin deleted from the search's rows") { sql("select * from Address").size == 2 && names(addresses).isEmpty() }
        fav.binding.cross.performClick()
        assertEquals(listOf("Home"), names(addresses))
        assertEquals(listOf(listOf("Home"), listOf("Office")), sql("select address_name from Address order by id"))

        fav.binding.logintv.performClick()
        assertEquals(View.VISIBLE, logins.visibility)
        assertEquals(View.GONE, addresses.visibility)
        // The cross cleared the search, so the logins tab lists both favourites again.
        assertEquals(listOf("alice", "carol"), names(logins))
        row(logins, "alice").findViewById<View>(R.id.delete).performClick()
        confirmDialog()
        waitUntil("alice deleted") { names(logins) == listOf("carol") }
        // Deleting from favourites removes the Note row itself, leaving only bob and carol.
        assertEquals(listOf(listOf("bob"), listOf("carol")), sql("select user_name from Note order by id"))
    }
}
