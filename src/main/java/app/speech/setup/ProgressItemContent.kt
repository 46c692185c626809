// ProgressItem's content inside its MotionLayout: the seen/unseen label, under the layout id "label" its two constraint sets place.
package app.speech.setup

import actions.ItemActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import lesson.LessonItem
import lesson.LessonItemStyle

@Composable
fun ProgressItemContent(label: String, seen: Boolean, item: LessonItem, actions: ItemActions, style: LessonItemStyle) =
    Text(label, Modifier.layoutId("label"))
