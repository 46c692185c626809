package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import com.melritia.shiva.util.Support
import content.Clip
import content.Episode
import content.Lesson
import content.Post
import content.Section

// Missing from the tree, written from app.quiz.actions.ItemContentLambda: the lowered rows of the support, post,
// episode, clip, lesson and section lists; a click runs the row's action (with the row's item where it takes one).
object ContentRows {
    /** The support channel's icon and title. The float and flag are defaulted by the only caller (mask 7); their use is not known. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun supportRow(modifier: Modifier?, p1: Float, p2: Boolean, support: Support, onClick: Function1<*, *>, composer: Composer, changed: Int, default: Int) =
        lowered(composer, changed) {
            Row((modifier ?: Modifier).clickable { (onClick as (Any?) -> Any?)(support) }, verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(support.icon), null)
                Text(stringResource(support.title))
            }
        }

    @JvmStatic
    fun postRow(post: Post, onClick: Function0<*>, composer: Composer, changed: Int) = lowered(composer, changed) { TextRow(post.title) { onClick() } }

    @JvmStatic
    fun episodeRow(episode: Episode, onClick: Function0<*>, composer: Composer, changed: Int) = lowered(composer, changed) { TextRow(episode.title) { onClick() } }

    @JvmStatic
    fun clipRow(clip: Clip, onClick: Function0<*>, composer: Composer, changed: Int) = lowered(composer, changed) { TextRow(clip.title) { onClick() } }
}

object LessonRows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lessonRow(lesson: Lesson, onClick: Function1<*, *>, composer: Composer, changed: Int) =
        lowered(composer, changed) { TextRow(lesson.title) { (onClick as (Any?) -> Any?)(lesson) } }
}

/** A section list's style (handed to each row; no member is read). */
class SectionStyle

object SectionRows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun sectionRow(section: Section, style: SectionStyle, onClick: Function1<*, *>, composer: Composer, changed: Int) =
        lowered(composer, changed) { TextRow(section.title) { (onClick as (Any?) -> Any?)(section) } }
}
