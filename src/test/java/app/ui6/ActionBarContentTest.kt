/*
 * Renders ActionBarContent on its own in a bare ComponentActivity, with each callback recording
 * its name. The test finds the clickable node showing "Back to section", invokes its click action,
 * and expects the back callback, and no other, to have run.
 */
package app.ui6

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionBarContentTest {

    @Test
    fun atASectionStartTheMainButtonGoesBackToTheSection() {
        val calls = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The arguments are positional; since every callback adds a different word to calls, the
        // final list shows exactly which one fired.
        val bar = ActionBarContent(
            true, true, Modifier, { calls += "back" }, { calls += "next" }, { calls += "check" },
            true, { calls += "reset" }, true, 0, 0,
        )
        // The composable is invoked directly with the current composer and 0 as its changed flags.
        activity.setContent { bar(currentComposer, 0) }
        // Idling the main looper lets composition finish so the semantics nodes exist before they
        // are searched.
        shadowOf(Looper.getMainLooper()).idle()
        // Requiring OnClick as well as the text skips a plain label node that shows the same
        // words.
        val button = screenNodes(activity.window.decorView).first { "Back to section" in shownTexts(it) && SemanticsActions.OnClick in it.config }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("back"), calls)
    }
}
