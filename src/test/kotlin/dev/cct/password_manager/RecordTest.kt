package dev.cct.password_manager

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import dev.cct.password_manager.ui.database.Address
import dev.cct.password_manager.ui.database.NoteDatabase
import dev.cct.password_manager.ui.database.NotesDao
import dev.cct.password_manager.ui.screeens.add_address
import dev.cct.password_manager.ui.screeens.add_login
import dev.cct.password_manager.ui.screeens.addressActivity
import dev.cct.password_manager.ui.screeens.homeActivity
import dev.cct.password_manager.ui.screeens.loginActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Helpers of the records' tests: the home card, the stored rows, a list's rows, typing, dialogs. */
abstract class RecordTest : AppTest() {
    val app: Context get() = RuntimeEnvironment.getApplication()

    val dao: NotesDao get() = NoteDatabase.getDatabase(app).getNotesDao()

    inline fun <reified T : Activity> fromHomeCard(card: Int): T {
        val home = launch<homeActivity>()
        home.findViewById<View>(card).performClick()
        return opened(home)
    }

    /** Adds a login through the list's add button and add_login's form; returns the list Save opens. */
    fun saveLogin(list: loginActivity, link: String, user: String, password: String, fav: Boolean = false): loginActivity {
        list.binding.floatbtn.performClick()
        val form = opened<add_login>(list)
        form.binding.websiteLink.type(link)
        form.binding.userName.type(user)
        form.binding.password.type(password)
        if (fav) form.binding.switch2.performClick()
        form.binding.save.performClick()
        return opened(form)
    }

    fun saveAddress(list: addressActivity, name: String, fav: Boolean = false): addressActivity {
        list.binding.floatbtn.performClick()
        val form = opened<add_address>(list)
        form.binding.addressName.type(name)
        form.binding.firstName.type("Ann")
        form.binding.address1.type("1 Main St")
        if (fav) form.binding.switch2.performClick()
        form.binding.save.performClick()
        return opened(form)
    }

    fun address(name: String, fav: String = "false") =
        Address(name, "", "Ann", "", "", "male", "1 Main St", "", "", "", "", "", "", "", fav)

    /** The rows of a query, read on the database's own connection (Room refuses the main thread). */
    fun sql(query: String): List<List<String?>> =
        NoteDatabase.getDatabase(app).openHelper.readableDatabase.query(query).use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }

    /** The list's rows as laid out now, [height] pixels high. */
    fun rows(list: RecyclerView, height: Int = 5000): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, height)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.name() = findViewById<TextView>(R.id.username).text.toString()

    /** The names the list shows, sorted. */
    fun names(list: RecyclerView) = rows(list).map { it.name() }.sorted()

    fun row(list: RecyclerView, name: String) = rows(list).single { it.name() == name }

    /**
     * In selection mode, ticks the first row of [list], shown a few rows high, then scrolls it to its end and
     * back a step at a time, so that rows are reused for others: at each step only that row shows a tick.
     */
    fun assertTickStaysWithItsRow(list: RecyclerView) {
        val ticked = rows(list, 200)[0].name()
        rows(list, 200)[0].findViewById<View>(R.id.bin).performClick()
        for (step in List(30) { 40 } + List(30) { -40 }) {
            list.scrollBy(0, step)
            rows(list, 200).forEach { assertEquals(it.name(), it.name() == ticked, it.findViewById<CheckBox>(R.id.bin).isChecked) }
        }
    }

    fun TextInputLayout.type(text: String) = editText!!.setText(text)

    fun TextInputLayout.text() = editText!!.text.toString()

    fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
    }

    fun clipboard(): String =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
}
