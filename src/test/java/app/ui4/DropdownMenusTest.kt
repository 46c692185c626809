/*
 * Hosts DropDownMenuItemContent inside DirectionalScaffold in a bare ComponentActivity. The test
 * checks that the only text shown is the item's content and that one click runs the action exactly
 * once.
 */
package app.ui4

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import app.fonts.DirectionalScaffold
import app.settings.ThemeMode
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DropdownMenusTest {

    @Test
    fun menuItemShowsItsContentUnderTheThemeAndRunsItsActionOnClick() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        // The content is set directly on a plain activity, with no navigation or dependency graph
        // around it.
        activity.setContent {
            DirectionalScaffold(false, ThemeMode.DARK, 0) {
                DropdownMenus.DropDownMenuItemContent({ clicks++ }, Modifier, PaddingValues()) { Text("Next") }
            }
        }
        // The main looper is idled so that composition and layout finish before the nodes are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = screenNodes(activity.window.decorView)
        // Comparing the whole list also shows that the scaffold adds no text of its own.
        assertEquals(listOf("Next"), nodes.flatMap { shownTexts(it) })
        // The click action is invoked directly on the first clickable node, with no touch events
        // involved.
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
}
