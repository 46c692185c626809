package app.content.ui

import androidx.lifecycle.ViewModelProvider
import app.screen.ScreenContent
import com.melritia.shiva.MainActivity
import com.melritia.shiva.openRoute
import com.melritia.shiva.startLikeADevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.Helpers

/** J: a word's detail (route word_detail, as the route table builds it) opens on the word its route names. */
@RunWith(RobolectricTestRunner::class)
class WordDetailScreenTest {
    @Test
    fun theWordRouteOpensOnItsWord() {
        startLikeADevice()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = openRoute(activity, "word_detail/WORD/Apple") { Helpers.screen(this, "word_detail/{WORD_COURSE_ITEM_ARG}/{WORD}", k0.c_2(ScreenContent(it, 18), true, 616110588)) }
        val entry = nav.currentBackStackEntry!!
        assertEquals("word_detail/{WORD_COURSE_ITEM_ARG}/{WORD}", entry.destination.route)
        val state = ViewModelProvider(entry)[WordDetailViewModel::class.java].stateSource.value
        assertEquals("apple", state.currentWordString)
        assertEquals(app.model.CourseItemType.WORD, state.currentCourseItemType)
    }
}
