/*
 * Holds two checks. The first opens a word-detail route against a logged-in in-process backend. It
 * seeds one dictionary word, saves a login token, builds the activity and reads the screen's view
 * model from the current back stack entry. The word string is set from the route straight away,
 * while the looked-up word and its translation arrive later, so those are polled. The second check
 * feeds the bold-tag highlighter unclosed tags.
 */
package app.content.ui

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.storage.EncryptedPreferences
import backend.ShivaBackend
import com.google.gson.JsonParser
import app.screen.ScreenContent
import com.melritia.shiva.MainActivity
import com.melritia.shiva.ShivaApplication
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.shownTexts
import com.melritia.shiva.screenNodes
import com.melritia.shiva.waitFor
import com.melritia.shiva.layOut
import format.TextFormat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.Helpers

/** J: a word's detail (route word_detail, as the route table builds it) opens on the word its route names, found among the
 *  words of the content it came from (a course's word: the dictionary's, looked up on the backend when not stored), with that
 *  word's meaning. */
@RunWith(RobolectricTestRunner::class)
class WordDetailScreenTest {
    @Test
    fun aCourseWordIsLookedUpAndShownWithItsMeaning() {
        startLikeADevice()
        // The backend is started and made the base URL before the activity is built, so requests
        // made during setup go to it.
        val backend = ShivaBackend().start().useAsBaseUrl()
        backend.addContent("words", JsonParser.parseString("""{"id":1,"word":"apple","mainTranslate":"sib","sentences":[],"translates":[],"verbForms":[],"wordTypes":[]}""").asJsonObject)
        // The login below reads its code from this outbox entry, so the entry must be in place
        // first.
        backend.smsOutbox["09120000035"] = "3535"
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        // The token is saved before the activity is built, so the screen starts as a signed-in
        // user.
        EncryptedPreferences(app).saveToken(backend.loginBySms("09120000035", "3535")!!)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            // The route names the content kind COURSE and the word Apple. These fill the two
            // placeholders of the pattern registered in the lambda.
            val nav = openRoute(controller.get(), "word_detail/COURSE/Apple") { Helpers.screen(this, "word_detail/{WORD_COURSE_ITEM_ARG}/{WORD}", k0.c_2(ScreenContent(it, 18), true, 616110588)) }
            val state = ViewModelProvider(nav.currentBackStackEntry!!)[WordDetailViewModel::class.java].stateSource
            // The route says Apple but the state holds apple, so the route word is lowercased
            // before the lookup.
            assertEquals("apple", state.value.currentWordString)
            // The lookup is asynchronous. currentWord stays null until the backend answers, and
            // only after that is mainTranslate checked.
            waitFor("the word looked up") { state.value.currentWord != null }
            assertEquals("sib", state.value.mainTranslate)
            val view = controller.get().window.decorView
            // Each poll forces a layout pass so that text composed after the data arrived shows up
            // in screenNodes. Both the word and its translation must appear.
            waitFor("the word and its meaning shown") { layOut(view); screenNodes(view).flatMap { shownTexts(it) }.containsAll(listOf("apple", "sib")) }
        } finally {
            close(controller)
            backend.stop()
        }
    }

    @Test
    fun aSentenceWithTwoBoldTagsLeftOpenIsHighlightedWhole() {
        // Two opening b tags with no closing tag still give the plain sentence with the tags
        // removed. Only the text is compared here, not the styling.
        assertEquals("I like apples", TextFormat.highlight("I <b>like <b>apples", Color.Black, false, null).text)
    }
}
