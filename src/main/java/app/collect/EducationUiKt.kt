// Missing from the tree, written from its caller (app.screens.ScreenSlotContent, the dashboard's first section): the
// education section, lowered. The term on screen (termState: the active term's course, its title and progress) between
// the previous and next arrows; a click on it hands the course to onTermClick. The other actions the caller gives (its two
// navigations, the sheet opener and the trigger) have no control here yet: nothing in the tree says which they are.
// The term's progress is the first commit's AnimatedTermTransition (app.ui6.renderProgressBar with the percent).
// The arrows are the first commit's ComposeLambdas ROTATE_180/ROTATE_0 (ThemeLambdas: showAlphaIcon turned 180 or 0 degrees).
// showAlphaIcon: written from ThemeLambdas kinds 0 and 1; showIconImage, showDownloadStatus: from their restart lambdas (ElevationLambda, SizedPaintLambda).
@file:Suppress("UNUSED_PARAMETER", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.collect

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.rotate
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content2.toCourse
import app.course.Course
import kotlinx.coroutines.flow.StateFlow
import app.screen.restartable

object EducationUiKt {
    @JvmStatic fun showEducationScreen(
        onNavigate: (Any?) -> Unit, termState: StateFlow<*>, onTermClick: (Any?) -> Any?, onNext: () -> Unit,
        onPrevious: () -> Unit, onOpenSheet: () -> Unit, onTrigger: () -> Any?, onNavigateOther: (Any?) -> Unit,
        composer: Composer, changed: Int,
    ) = app.screen.lowered(composer, changed and 1) {
        val course = termState.collectAsState().value as Course?
        val term = course?.toCourse()
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onPrevious) { (ComposeLambdas.ROTATE_180_LAMBDA as (Composer, Int) -> Any?)(currentComposer, 0) }
            Column(Modifier.weight(1f).clickable(enabled = course != null) { onTermClick(course) }, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(term?.termTitle.orEmpty())
                val progress = term?.progress ?: 0f
                AnimatedVisibility(term != null) {
                    val primary = MaterialTheme.colors.primary
                    AnimatedTermTransition({ primary }, { MaterialTheme.colors.onSurface.copy(alpha = 0.12f) }, { primary }, { progress }, true, 4f,
                        Modifier.fillMaxWidth().padding(top = 8.dp), { (progress * 100).toInt() }, { MaterialTheme.typography.caption })(this)
                }
            }
            IconButton(onClick = onNext) { (ComposeLambdas.ROTATE_0_LAMBDA as (Composer, Int) -> Any?)(currentComposer, 0) }
        }
    }

    /**
     * A download under way: an indeterminate ring in [modifier]; a tap runs [onClick] (lowered form; its restart is the
     * first commit's app.ui.TermActionLambda kind 1).
     */
    @JvmStatic fun showDownloadProgress(onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        restartable(composer, 812404931, changed and 1, app.ui.TermActionLambda(onClick, modifier, changed, 1)) { androidx.compose.material.CircularProgressIndicator(modifier.clickable(onClick = onClick)) }
    }

    /**
     * A close icon tinted in the theme's primary colour that runs [onClick] (lowered form; its restart is the first
     * commit's app.ui.TermActionLambda kind 2).
     */
    @JvmStatic fun showTintedIcon(onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        restartable(composer, -1093645052, changed and 1, app.ui.TermActionLambda(onClick, modifier, changed, 2)) {
            IconButton(onClick, modifier) {
                androidx.compose.material.Icon(androidx.compose.material.icons.Icons.Filled.Close, null,
                    tint = androidx.compose.material.MaterialTheme.colors.primary)
            }
        }
    }

    /** The drawable raised by elevation (0 when defaulted; lowered, ElevationLambda restarts it). */
    @JvmStatic fun showIconImage(iconRes: Int, elevation: Float, composer: Composer, changed: Int, defaults: Int) {
        restartable(composer, -1203614517, 0, ElevationLambda(iconRes, changed, defaults, elevation)) { Image(painterResource(iconRes), null, Modifier.shadow((if (defaults and 2 != 0) 0f else elevation).dp)) }
    }

    /** A download's ring of the given size and colour, filled to the state's value when it holds a number (lowered, SizedPaintLambda restarts it). */
    @JvmStatic fun showDownloadStatus(state: c0.m0_2, size: Float, color: Long, composer: Composer, changed: Int) {
        restartable(composer, 1455418040, 0, SizedPaintLambda(state, size, color, changed)) {
            val progress = (state.b as? Number)?.toFloat()
            if (progress != null) CircularProgressIndicator(progress, Modifier.size(size.dp), Color(color.toULong()))
            else CircularProgressIndicator(Modifier.size(size.dp), Color(color.toULong()))
        }
    }

    /** An arrow turned by [rotation] degrees (app.collect.ThemeLambdas passes 0 and 180; lowered, restarted by app.talvilia.LevelSelectorLambda 2). */
    @JvmStatic fun showAlphaIcon(rotation: Float, composer: Composer, changed: Int) {
        restartable(composer, -2076245521, 0, app.talvilia.LevelSelectorLambda(rotation, changed, 2)) { androidx.compose.material.Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.rotate(rotation)) }
    }
}
