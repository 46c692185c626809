package app.ui6

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionBarContentTest {

    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun hasText(n: SemanticsNode, text: String): Boolean =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || n.children.any { hasText(it, text) }

    private fun find(n: SemanticsNode, text: String): SemanticsNode? =
        if (n.config.getOrNull(SemanticsActions.OnClick) != null && hasText(n, text)) n
        else n.children.firstNotNullOfOrNull { find(it, text) }

    @Test
    fun atASectionStartTheMainButtonGoesBackToTheSection() {
        val calls = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val bar = ActionBarContent(
            true, true, Modifier, { calls += "back" }, { calls += "next" }, { calls += "check" },
            true, { calls += "reset" }, true, 0, 0,
        )
        activity.setContent { bar(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val semantics = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val button = find(semantics, "Back to section")!!
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("back"), calls)
    }
}
