package coursetheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import api.model.Style
import api.model.courseBackgroundColor

/** The course's background colour from its style (api.model's courseBackgroundColor), packed. */
object CourseColors {
    @JvmStatic fun courseBackgroundColor(style: Style, composer: Composer, changed: Int): Long {
        val content: @Composable () -> Long = { style.courseBackgroundColor().value.toLong() }
        return (content as (Composer, Int) -> Long)(composer, 0)
    }
}
