/*
 * Composes DirectionalScaffold in light mode with content that records the layout direction,
 * whether two theme colors equal AppColors values, and whether dimensionsLocal holds the standard
 * preset. The same content shows a clickable text with a click count. After idling, the test
 * checks the recorded line and the text, clicks the only clickable node and expects the count to
 * go up.
 */
package app.fonts

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.unit.LayoutDirection
import android.os.Looper
import app.lesson.state.DimensionPresets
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
class DirectionalScaffoldTest {

    /**
     * Collects the shown texts of every semantics node in the window, in node order.
     */
    private fun texts(activity: ComponentActivity) = screenNodes(activity.window.decorView).flatMap { shownTexts(it) }

    @Test
    fun lightThemeOnASmallScreenShowsTheTextAndCountsClicks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A state object, so each increment recomposes the text; a plain var would leave "clicks
        // 0" on screen.
        var clicks by mutableStateOf(0)
        // Written during composition and read only after the looper is idled.
        var seen = ""
        activity.setContent {
            DirectionalScaffold(false, ThemeMode.LIGHT, 0) {
                // Identity (===) is required, not equality, so only the preset instance itself
                // counts as standard.
                val dimensions = if (dimensionsLocal.current === DimensionPresets.standardDimensions) "standard" else "other"
                seen = "${LocalLayoutDirection.current} ${MaterialTheme.colors.primary == AppColors.primary} " +
                    "${MaterialTheme.colors.background == AppColors.secondaryVariant} $dimensions"
                // The text reads clicks, so a click that increments it recomposes the label.
                W.D2_2.b("clicks $clicks", androidx.compose.foundation.a.e(Modifier, false, null, { clicks++ }, 15), 0L, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, currentComposer, 0, 0, 0x1fffd)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Four parts in order: direction, primary color match, background match, dimensions
        // preset.
        assertEquals("${LayoutDirection.Rtl} true true standard", seen)
        assertEquals(listOf("clicks 0"), texts(activity))

        // The first node with OnClick is the counting text, the only clickable node composed here.
        screenNodes(activity.window.decorView).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("clicks 1"), texts(activity))
    }
}
