package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.course.LessonState
import app.screen.lowered
import nav.SessionSummary

/**
 * Written from its caller, ComposableLambda scenes 7 and 9 (another build's screens): slot contents. Kind 12: the
 * session summary's title and the state's value; kind 15: the course's state. The context and nav controller are
 * handed on and not read.
 */
class ScreenLambda(val first: Any?, val context: Any?, val third: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = lowered(composer as Composer, (changed as Number).toInt()) {
        when (kind) {
            12 -> Column {
                Text((first as SessionSummary).title)
                Text((third as State<*>).value.toString())
            }
            15 -> Text((first as LessonState).name)
            else -> throw IllegalStateException("app.ui.compose2.ScreenLambda kind $kind is not written")
        }
    }
}
