/*
 * Drives the address screens, addressActivity and add_address, and checks each step against both
 * the visible rows and the Address table. The first test covers listing, case-insensitive search,
 * single and multi-row delete, and the extras a row sends when opened. The second ticks a row in a
 * list of sixteen and checks the tick stays with its row. The third walks the form's required
 * fields in order, then the date picker, saving, editing in place and the read-only view. Rows are
 * inserted through dao and read back through sql, so the screen and the database are compared with
 * each other.
 */
package dev.cct.password_manager

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import dev.cct.password_manager.ui.screeens.SplashActivty
import dev.cct.password_manager.ui.screeens.add_address
import dev.cct.password_manager.ui.screeens.addressActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.DateFormat
import java.util.GregorianCalendar

class AddressesTest : RecordTest() {
    @Test
    fun listFromHomeShowsSavedAddressesSearchesOpensAndDeletes() {
        val list = saveAddress(fromHomeCard(R.id.card2), "Home")
        // These rows bypass the screen and appear only when the allAddress observer fires, so the
        // next check waits instead of asserting at once.
        runBlocking { dao.insertAddress(address("Office")); dao.insertAddress(address("Cabin")) }
        val rv = list.binding.notesRV
        waitUntil("three addresses listed") { names(rv) == listOf("Cabin", "Home", "Office") }
        // An upper-case query still finds Office because the filter ignores case.
        list.binding.searchet.setText("OFF")
        assertEquals(listOf("Office"), names(rv))
        row(rv, "Office").findViewById<View>(R.id.delete).performClick()
        confirmDialog()
        // Waits for both conditions: the row gone from the table, and the filtered list empty,
        // because the observer reapplies the "OFF" search to the new data.
        waitUntil("Office deleted from the search's rows") { sql("select * from Address").size == 2 && names(rv).isEmpty() }
        // Clearing through the cross runs the filter with empty text, which brings back both
        // remaining rows.
        list.binding.cross.performClick()
        assertEquals(listOf("Cabin", "Home"), names(rv))

        // The id is read back as text so it can be compared with note_id, which openAddress sends
        // as a String.
        val home = sql("select id from Address where address_name = 'Home'").single()[0]
        // Two passes, one tapping the row and one tapping its edit icon. Each must start
        // add_address with its own note_type and the same id.
        for ((tap, type) in listOf({ v: View -> v.performClick() } to "Click",
                { v: View -> v.findViewById<View>(R.id.edit).performClick() } to "Edit")) {
            tap(row(rv, "Home"))
            val form = shadowOf(list).nextStartedActivity
            assertEquals(add_address::class.java.name, form.component!!.className)
            assertEquals(type, form.getStringExtra("note_type"))
            assertEquals(home, form.getStringExtra("note_id"))
        }

        row(rv, "Home").performLongClick()
        // After the long press every row's bin view must be visible, and clicking each one ticks
        // every row for the toolbar bin to delete.
        rows(rv).forEach { it.findViewById<View>(R.id.bin).run { assertEquals(View.VISIBLE, visibility); performClick() } }
        list.binding.bin.performClick()
        confirmDialog()
        waitUntil("checked rows deleted") { sql("select * from Address").isEmpty() }
        // The bin's handler empties the shared selection after deleting.
        assertTrue(SplashActivty.delete_selected_list.isEmpty())
    }

    @Test
    fun aTickedAddressKeepsItsTickAloneWhileTheListScrolls() {
        val list = fromHomeCard<addressActivity>(R.id.card2)
        // Sixteen rows, numbered 10 to 25 inclusive.
        runBlocking { for (i in 10..25) dao.insertAddress(address("Place $i")) }
        waitUntil("the addresses listed") { names(list.binding.notesRV).size == 16 }
        rows(list.binding.notesRV)[0].performLongClick()
        assertTickStaysWithItsRow(list.binding.notesRV)
    }

    @Test
    fun formNeedsNameFirstNameAndLine1PicksTheBirthDateStoresAndEditsInPlaceAndViewsReadOnly() {
        val list = fromHomeCard<addressActivity>(R.id.card2)
        list.binding.floatbtn.performClick()
        val activity = opened<add_address>(list)
        val form = activity.binding
        form.save.performClick()
        assertEquals("Field is empty", form.addressName.error)
        form.addressName.type("Home")
        form.save.performClick()
        assertEquals("Field is empty", form.firstName.error)
        form.firstName.type("Ann")
        form.save.performClick()
        assertEquals("Field is empty", form.address1.error)
        form.address1.type("1 Main St")

        val field = form.datebirth.editText!!
        // The field must be laid out, because a zero width would put the touch point outside it.
        assertTrue(field.width > 0)
        val area = Rect(0, 0, field.width, field.height)
        // The field's bounds are mapped into datebirth's coordinates, since the touch is
        // dispatched to datebirth rather than to the field.
        form.datebirth.offsetDescendantRectToMyCoords(field, area)
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same time and point make a tap that goes through touch handling
        // instead of performClick.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            form.datebirth.dispatchTouchEvent(MotionEvent.obtain(t, t, action, area.exactCenterX(), area.exactCenterY(), 0))
        }
        idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 4 is May, since both DatePickerDialog and GregorianCalendar count months from 0.
        picker.updateDate(1990, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The expected text uses DateFormat's default date format for the same date of 17 May
        // 1990.
        val dob = DateFormat.getDateInstance().format(GregorianCalendar(1990, 4, 17).time)
        assertEquals(dob, form.datebirth.text())
        assertEquals("Home", form.addressName.text())

        form.female.performClick()
        form.switch2.performClick()
        form.save.performClick()
        val shown = opened<addressActivity>(activity)
        waitUntil("the address listed") { names(shown.binding.notesRV) == listOf("Home") }
        val id = sql("select id from Address").single()[0]
        // last_name was never typed and is stored as empty text. The female choice and the switch
        // are stored as gender "female" and fav "true".
        assertEquals(listOf(listOf(id, "Home", "Ann", "", "1 Main St", dob, "female", "true")),
            sql("select id, address_name, first_name, last_name, address_line1, dob, gender, fav from Address"))

        row(shown.binding.notesRV, "Home").findViewById<View>(R.id.edit).performClick()
        val edit = opened<add_address>(shown).binding
        waitUntil("the address loaded") { edit.addressName.text() == "Home" }
        assertEquals(View.VISIBLE, edit.update.visibility)
        assertTrue(edit.female.isChecked && edit.switch2.isChecked)
        edit.city.type("Springfield")
        edit.update.performClick()
        waitUntil("the address updated in place") {
            // The id stays the same and only city changes, which shows that update edits the row
            // instead of inserting a second one.
            sql("select id, city, gender, fav from Address") == listOf(listOf(id, "Springfield", "female", "true"))
        }

        row(shown.binding.notesRV, "Home").performClick()
        val view = opened<add_address>(shown).binding
        waitUntil("the address shown") { view.city.text() == "Springfield" }
        // Opening by row click gives a view with disabled fields. The never-filled last name is
        // GONE while the filled date of birth stays VISIBLE, and neither save nor update is
        // offered.
        assertFalse(view.addressName.editText!!.isEnabled)
        assertEquals(View.GONE, view.lastName.visibility)
        assertEquals(View.VISIBLE, view.datebirth.visibility)
        assertEquals(View.GONE, view.save.visibility)
        assertEquals(View.GONE, view.update.visibility)
    }
}
