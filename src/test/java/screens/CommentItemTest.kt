/*
 * Renders one CommentItem in a bare Robolectric ComponentActivity and compares the texts of its
 * semantics nodes, in tree order, against a fixed list. It then fires the first clickable node and
 * checks that the callback received the Comment object itself. The composition is run by idling
 * the main looper, so it must run after setContent and before the nodes are read.
 */
package screens

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import api.model.GetObtaNorCommentsResponse.Data.Items.Comment
import app.comments.ui.CommentItem
import com.melritia.shiva.screenNodes
import com.melritia.shiva.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommentItemTest {

    @Test
    fun ownCommentShowsLocalizedDigitsAndTheAdminReplyAndLikeHandsOnTheComment() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val comment = Comment(
            Comment.AdminComment("Thanks", "1402/05/13", ""), false, false, true, 12, 3, "Nice story", "sara", "",
            "1402/05/12", 7,
        )
        // Stays null unless the click reaches the callback, so the final assertSame fails when no
        // handler fires.
        var liked: Comment? = null
        activity.setContent { CommentItem(comment) { liked = it } }
        // setContent only schedules composition, so without this idle the decor view may hold no
        // nodes yet.
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = screenNodes(activity.window.decorView)
        // The user's own comment shows the "you" label in place of the name; digits are shown as Persian digits.
        assertEquals(
            listOf("۱۲", "۱۴۰۲/۰۵/۱۲", "You", "Nice story", "۱۴۰۲/۰۵/۱۳", "Support team's reply", "Thanks"),
            nodes.flatMap { shownTexts(it) },
        )
        // Only the first node with an OnClick action is used, so adding an earlier clickable
        // element would change which handler this test fires.
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // assertSame needs the identical instance, so the item must pass along the Comment it was
        // given.
        assertSame(comment, liked)
    }
}
