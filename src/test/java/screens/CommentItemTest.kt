package screens

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import api.model.GetObtaNorCommentsResponse.Data.Items.Comment
import app.comments.ui.CommentItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommentItemTest {

    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun clickable(n: SemanticsNode): SemanticsNode? =
        if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else n.children.firstNotNullOfOrNull { clickable(it) }

    @Test
    fun ownCommentShowsLocalizedDigitsAndTheAdminReplyAndLikeHandsOnTheComment() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val comment = Comment(
            Comment.AdminComment("Thanks", "1402/05/13", ""), false, false, true, 12, 3, "Nice story", "sara", "",
            "1402/05/12", 7,
        )
        var liked: Comment? = null
        activity.setContent { CommentItem(comment) { liked = it } }
        shadowOf(Looper.getMainLooper()).idle()

        val node = root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        // The user's own comment shows the "you" label in place of the name; digits are shown as Persian digits.
        assertEquals(
            listOf("۱۲", "۱۴۰۲/۰۵/۱۲", "You", "Nice story", "۱۴۰۲/۰۵/۱۳", "Support team's reply", "Thanks"),
            texts(node),
        )
        clickable(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertSame(comment, liked)
    }
}
