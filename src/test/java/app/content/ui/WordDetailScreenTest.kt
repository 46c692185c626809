package app.content.ui

import androidx.lifecycle.ViewModelProvider
import app.di.DatabaseModule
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
import org.junit.Assert.assertTrue
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.Helpers

/** J: a word's detail (route word_detail, as the route table builds it) opens on the word its route names, found among the
 *  words of the content it came from (here the dictionary's), with that word's meaning. */
@RunWith(RobolectricTestRunner::class)
class WordDetailScreenTest {
    @Test
    fun theWordRouteOpensOnItsWord() {
        startLikeADevice()
        val app = ApplicationProvider.getApplicationContext<ShivaApplication>()
        (app.generatedComponent() as DatabaseModule).database.get().openHelper.writableDatabase.execSQL(
            "INSERT INTO Dictionary (word, meta) VALUES ('apple', ?)",
            arrayOf("""{"id":1,"word":"apple","mainTranslate":"sib","sentences":[],"translates":[],"verbForms":[],"wordTypes":[]}"""))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val nav = openRoute(controller.get(), "word_detail/DICTIONARY/Apple") { Helpers.screen(this, "word_detail/{WORD_COURSE_ITEM_ARG}/{WORD}", k0.c_2(ScreenContent(it, 18), true, 616110588)) }
            val entry = nav.currentBackStackEntry!!
            assertEquals("word_detail/{WORD_COURSE_ITEM_ARG}/{WORD}", entry.destination.route)
            val state = ViewModelProvider(entry)[WordDetailViewModel::class.java].stateSource
            assertEquals("apple", state.value.currentWordString)
            waitFor("the word found in the dictionary") { state.value.currentWord != null }
            assertEquals("sib", state.value.mainTranslate)
            val view = controller.get().window.decorView
            val texts = { layOut(view); screenNodes(view).flatMap { shownTexts(it) } }
            runCatching { waitFor("the word shown") { "apple" in texts() } }
            assertTrue(texts().toString(), "apple" in texts())
        } finally { close(controller) }
    }
}
