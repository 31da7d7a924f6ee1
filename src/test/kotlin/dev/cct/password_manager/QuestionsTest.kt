/*
 * Tests the security-questions screen in its two modes. In the first, both answers are required,
 * then saved to PrefManager before the lock chooser opens. In forget mode, the entered answers are
 * checked against the saved ones before the chooser opens with nav "forget". prefs is a getter, so
 * each read builds a PrefManager over the current application.
 */
package dev.cct.password_manager

import android.content.Intent
import android.view.View
import dev.cct.password_manager.ui.screeens.choose_lock
import dev.cct.password_manager.ui.screeens.questionary_screen
import dev.cct.password_manager.ui.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class QuestionsTest : AppTest() {
    private val prefs get() = PrefManager(RuntimeEnvironment.getApplication())

    private fun questionary_screen.answer(a1: String, a2: String) {
        binding.a1.setText(a1)
        binding.a2.setText(a2)
    }

    @Test
    fun bothAnswersAreRequiredThenSavedAndTheLockChooserOpens() {
        val questions = launch<questionary_screen>()
        // Each answer is checked on its own: an empty first or second answer gets "Answer
        // required" on that field, and nothing is saved or started.
        questions.answer("", "Paris")
        questions.binding.save.performClick()
        assertEquals("Answer required", questions.binding.a1.error?.toString())
        questions.answer("Blue", "")
        questions.binding.save.performClick()
        assertEquals("Answer required", questions.binding.a2.error?.toString())
        assertEquals("", prefs.geta1())
        assertNull(started(questions))

        questions.answer("Blue", "Paris")
        questions.binding.save.performClick()
        assertEquals("Blue", prefs.geta1())
        assertEquals("Paris", prefs.geta2())
        opened<choose_lock>(questions)
    }

    @Test
    fun forgetModeChecksTheAnswersBeforeOpeningTheLockChooserToRemoveTheLock() {
        prefs.saveQuestions("Blue", "Paris")
        val questions = launch<questionary_screen>(
            Intent(RuntimeEnvironment.getApplication(), questionary_screen::class.java).putExtra("nav", "forget")
        )
        // A wrong second answer shows tv, clears both fields and starts nothing. Matching answers
        // open the lock chooser in forget mode.
        questions.answer("Blue", "Rome")
        questions.binding.confirm.performClick()
        assertEquals(View.VISIBLE, questions.binding.tv.visibility)
        assertEquals("", questions.binding.a1.text.toString())
        assertEquals("", questions.binding.a2.text.toString())
        assertNull(started(questions))

        questions.answer("Blue", "Paris")
        questions.binding.confirm.performClick()
        assertEquals("forget", opened<choose_lock>(questions).nav)
    }
}
