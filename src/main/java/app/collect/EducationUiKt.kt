// Missing from the tree, written from its caller (app.screens.ScreenSlotContent, the dashboard's first section): the
// education section, lowered. The term on screen (termState: the active term's course, its title and progress) between
// the previous and next arrows; a click on it hands the course to onTermClick. The other actions the caller gives (its two
// navigations, the sheet opener and the trigger) have no control here yet: nothing in the tree says which they are.
@file:Suppress("UNUSED_PARAMETER")
package app.collect

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import app.content2.toCourse
import app.course.Course
import kotlinx.coroutines.flow.StateFlow

object EducationUiKt {
    @JvmStatic fun showEducationScreen(
        onNavigate: (Any?) -> Unit, termState: StateFlow<*>, onTermClick: (Any?) -> Any?, onNext: () -> Unit,
        onPrevious: () -> Unit, onOpenSheet: () -> Unit, onTrigger: () -> Any?, onNavigateOther: (Any?) -> Unit,
        composer: Composer, changed: Int,
    ) = app.screen.lowered(composer, changed and 1) {
        val course = termState.collectAsState().value as Course?
        val term = course?.toCourse()
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onPrevious) { androidx.compose.material.Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, null) }
            Column(Modifier.weight(1f).clickable(enabled = course != null) { onTermClick(course) }, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(term?.termTitle.orEmpty())
                LinearProgressIndicator(progress = term?.progress ?: 0f, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
            }
            IconButton(onClick = onNext) { androidx.compose.material.Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) }
        }
    }

    /** An arrow turned by [rotation] degrees (app.collect.ThemeLambdas passes 0 and 180; lowered, restarted by app.talvilia.LevelSelectorLambda 2). */
    @JvmStatic fun showAlphaIcon(rotation: Float, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-2076245521)
        app.screen.lowered(c, 0) { androidx.compose.material.Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.rotate(rotation)) }
        c.endRestartGroup()?.updateScope(app.talvilia.LevelSelectorLambda(rotation, changed, 2) as (Composer, Int) -> Unit)
    }
}
