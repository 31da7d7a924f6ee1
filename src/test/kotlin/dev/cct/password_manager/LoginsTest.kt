/*
 * Covers the logins list and the add, edit and view form. One login is saved through the form and
 * others go straight in through the DAO. The list is then searched, copied from through each row's
 * popup menu, asked to open the site, and emptied by single-row and multi-row delete. A scrolling
 * test checks that a selection tick stays with its row. The form test walks the required-field
 * errors, saves a favourite, edits it in place by id and reopens it read-only, with stored rows
 * checked by raw SQL.
 */
package dev.cct.password_manager

import android.content.Intent
import android.view.View
import dev.cct.password_manager.ui.database.Note
import dev.cct.password_manager.ui.screeens.MainActivity
import dev.cct.password_manager.ui.screeens.SplashActivty
import dev.cct.password_manager.ui.screeens.add_login
import dev.cct.password_manager.ui.screeens.loginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

class LoginsTest : RecordTest() {
    @Test
    fun listSearchesCopiesOpensTheSiteAndDeletesOneOrTheCheckedRows() {
        val list = saveLogin(fromHomeCard(R.id.card1), "mail.example.com", "alice", "pw1")
        runBlocking {
            dao.insert(Note("", "bank.example.com", "bob", "pw2", "", "false", "false"))
            dao.insert(Note("", "shop.example.com", "carol", "pw3", "", "false", "false"))
        }
        val rv = list.binding.notesRV
        waitUntil("three logins listed") { names(rv) == listOf("alice", "bob", "carol") }

        // Search ignores case: "BO" matches bob only.
        list.binding.searchet.setText("BO")
        assertEquals(listOf("bob"), names(rv))
        row(rv, "bob").findViewById<View>(R.id.delete).performClick()
        confirmDialog()
        // Deleting under a search leaves the filtered list empty while the table keeps two rows.
        // The cross then hides itself and brings back the full list of the other two.
        waitUntil("bob deleted from the search's rows") { sql("select * from Note").size == 2 && names(rv).isEmpty() }
        list.binding.cross.performClick()
        assertEquals(View.GONE, list.binding.cross.visibility)
        assertEquals(listOf("alice", "carol"), names(rv))

        val menu = row(rv, "alice").findViewById<View>(R.id.menu)
        // Each pass reopens the row's popup before picking an item. Username and password both go
        // to the clipboard with the same toast.
        for ((item, copied) in listOf(R.id.copy_username to "alice", R.id.copy_password to "pw1")) {
            menu.performClick()
            ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
            assertEquals(copied, clipboard())
            assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
        }
        menu.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.copy_site, 0)
        val site = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("http://mail.example.com", site.dataString)

        // A long click enters selection mode: the toolbar bin appears and every row shows its own
        // bin. Each row bin is clicked once to tick it, and then the toolbar bin and the dialog
        // delete all of them.
        row(rv, "alice").performLongClick()
        assertEquals(View.VISIBLE, list.binding.bin.visibility)
        rows(rv).forEach { it.findViewById<View>(R.id.bin).run { assertEquals(View.VISIBLE, visibility); performClick() } }
        list.binding.bin.performClick()
        confirmDialog()
        waitUntil("checked rows deleted") { sql("select * from Note").isEmpty() }
        // The shared selection list in SplashActivty is expected to be empty again after the
        // delete; AppTest also clears it before each test.
        assertTrue(SplashActivty.delete_selected_list.isEmpty())
    }

    @Test
    fun aTickedLoginKeepsItsTickAloneWhileTheListScrolls() {
        val list = fromHomeCard<loginActivity>(R.id.card1)
        // Sixteen logins, i from 10 to 25 inclusive; the first row is long-clicked to start
        // selection before the helper checks the tick.
        runBlocking { for (i in 10..25) dao.insert(Note("", "site$i.example.com", "user$i", "pw", "", "false", "false")) }
        waitUntil("the logins listed") { names(list.binding.notesRV).size == 16 }
        rows(list.binding.notesRV)[0].performLongClick()
        assertTickStaysWithItsRow(list.binding.notesRV)
    }

    @Test
    fun formNeedsLinkUserAndPasswordStoresTheFavouriteEditsInPlaceAndViewsReadOnly() {
        val list = fromHomeCard<loginActivity>(R.id.card1)
        list.binding.floatbtn.performClick()
        val activity = opened<add_login>(list)
        val form = activity.binding
        // Before any field is filled, switch1 raises a dialog whose confirm starts MainActivity.
        form.switch1.performClick()
        confirmDialog()
        assertEquals(MainActivity::class.java.name, started(activity))

        // Save checks link, user name and password in that order and marks only the first empty
        // one, so each is filled in turn.
        form.save.performClick()
        assertEquals("Field is empty", form.websiteLink.error)
        form.websiteLink.type("mail.example.com")
        form.save.performClick()
        assertEquals("Field is empty", form.userName.error)
        form.userName.type("alice")
        form.save.performClick()
        assertEquals("Field is empty", form.password.error)
        form.password.type("pw1")
        // switch2 marks the login as favourite, and the stored fav column is expected to be
        // "true".
        form.switch2.performClick()
        form.save.performClick()
        val shown = opened<loginActivity>(activity)
        waitUntil("the login stored") { names(shown.binding.notesRV) == listOf("alice") }
        // The generated id is kept to prove that the edit below updates this row rather than
        // adding another.
        val id = sql("select id from Note").single()[0]
        assertEquals(listOf(listOf(id, "mail.example.com", "alice", "pw1", "true")),
            sql("select id, website_link, user_name, password, fav from Note"))

        row(shown.binding.notesRV, "alice").findViewById<View>(R.id.edit).performClick()
        val edit = opened<add_login>(shown)
        // The edit form opens filled with the stored values, including the favourite switch.
        assertEquals("alice", edit.binding.userName.text())
        assertTrue(edit.binding.switch2.isChecked)
        edit.binding.userName.type("bob")
        edit.binding.update.performClick()
        opened<loginActivity>(edit)
        waitUntil("the login updated in place") { sql("select id, user_name from Note") == listOf(listOf(id, "bob")) }

        waitUntil("the list shows the update") { names(shown.binding.notesRV) == listOf("bob") }
        // A plain click on a row opens the same form read-only: the fields are disabled and save
        // and update are hidden, but the password copy button still works.
        row(shown.binding.notesRV, "bob").performClick()
        val view = opened<add_login>(shown).binding
        assertFalse(view.userName.editText!!.isEnabled)
        assertEquals(View.GONE, view.save.visibility)
        assertEquals(View.GONE, view.update.visibility)
        view.passwordCopy.performClick()
        assertEquals("pw1", clipboard())
    }
}
