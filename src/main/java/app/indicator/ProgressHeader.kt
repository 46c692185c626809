package app.indicator

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Missing from the tree, written from its lowered caller app/course2/CourseContent (kind 1): the course's progress
 * (0 to 1) as a bar in the colour it is given.
 */
fun ProgressHeader(progress: Float, color: Color, composer: Composer, changed: Int) {
    app.screen.lowered(composer, changed and 1) { LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth(), color = color) }
}
