/*
 * Opens the dictionary_fetch dialog route for apple in MainActivity and waits until the word is
 * shown. It then clicks the dictionary button and checks that navigation reached word_detail with
 * DICTIONARY and apple as its arguments.
 */
package popups

import android.view.View
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.compose.composable
import com.melritia.shiva.MainActivity
import com.melritia.shiva.R
import com.melritia.shiva.close
import com.melritia.shiva.openRoute
import com.melritia.shiva.screenNodes
import com.melritia.shiva.settle
import com.melritia.shiva.shownTexts
import com.melritia.shiva.startLikeADevice
import com.melritia.shiva.waitFor
import dialogs.DialogRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** dictionary_fetch/{WORD}: the dialog shows the route's word (WordViewModel) and goes on to its dictionary page. */
@RunWith(RobolectricTestRunner::class)
class DictionaryFetchTest {
    /**
     * startLikeADevice runs after the activity is built but before setup creates it.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).also { startLikeADevice() }.setup()
    private val activity = controller.get()

    @After fun closeActivity() = close(controller)

    /**
     * Reads the showing dialog's views first, if there is one, then the activity's, so text inside
     * a dialog is found.
     */
    private fun nodes() = (listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView) + activity.window.decorView as View)
        .flatMap { screenNodes(it) }

    @Test
    fun theWordOpensItsDictionaryPage() {
        val nav = openRoute(activity, "dictionary_fetch/apple") {
            DialogRoutes.dialog(this, "dictionary_fetch/{WORD}", k0.c_2(DialogContent(it, 16), true, 1))
            // A plain Text destination, so the button's navigation has a route to land on.
            composable("word_detail/{WORD_COURSE_ITEM_ARG}/{WORD}") { Text("detail") }
        }
        waitFor("the word") { nodes().any { "apple" in shownTexts(it) } }
        // Clicks the first node that shows the dictionary label and has a click action.
        nodes().first { activity.getString(R.string.dictionary) in shownTexts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle()
        assertEquals(listOf("DICTIONARY", "apple"), listOf("WORD_COURSE_ITEM_ARG", "WORD").map { nav.currentBackStackEntry?.arguments?.getString(it) })
    }
}
