// Missing from the tree, written from its callers (the slot classes TermHeaderSlot, TermTitleSlot, TermCardSlot):
// the education screen's term rows in source form, each a plain rendering of the values and actions it is given.
// The lambdas are read when these run, as the slots expect. showDownloadBox: written from its restart slot ProgressRingSlot.
package app.collect

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.content.DeleteAllCommand
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui6.ScopeLauncher
import course.ui.DelegateAction
import download.TermTitleModel

/**
 * Holds the education screen's term rows; each takes its values as lambdas and calls them while it
 * composes, so a row shows whatever they return at that moment.
 */
object VideoDragHandler {
    @Composable
    fun showContentRow(
        termTitle: () -> Any?,
        termLevel: () -> Any?,
        termProgress: () -> Any?,
        termColor: () -> Any?,
        onShowProgressClick: () -> Any?,
        modifier: Modifier,
        isSelected: Boolean,
    ) {
        // A colour is used only when termColor returns a Color; any other value, null included,
        // falls back to Color.Unspecified, so Text keeps its default colour.
        val color = termColor() as? Color ?: Color.Unspecified
        // Unselected rows are drawn at 60% opacity and the selected row fully opaque; the click
        // handler's return value is ignored.
        Row(modifier.clickable { onShowProgressClick() }.alpha(if (isSelected) 1f else 0.6f)) {
            Text("${termTitle()}", color = color)
            // Level and progress share one line after the title, with leading spaces; string
            // templates turn any value type into text.
            Text(" ${termLevel()} ${termProgress()}", color = color)
        }
    }

    @Composable
    fun showToggleRow(
        title: () -> Any?,
        enabled: () -> Boolean,
        scaleProgress: () -> Float,
        animatedScale: () -> Float,
        modifier: Modifier,
        titleContent: @Composable () -> Unit,
        content: @Composable () -> Unit,
        animationDuration: Long,
    ) {
        // animatedScale is read on each composition; the row drops to half opacity while enabled()
        // returns false.
        Row(modifier.scale(animatedScale()).alpha(if (enabled()) 1f else 0.5f)) {
            // The title slot comes first, then the content, side by side in the row.
            titleContent()
            content()
        }
    }

    @Composable
    fun showEducationMotionLayout(
        progressProvider: () -> Float,
        nextTermEnabled: () -> Boolean,
        termColor: () -> Any?,
        previousTermEnabled: () -> Boolean,
        contentPadding: ScopeLauncher,
        previousTermClick: DelegateAction,
        onShowProgressClick: () -> Any?,
        nextTermClick: DelegateAction,
        onCurrentCourseClick: () -> Any?,
        courseTitle: () -> Any?,
        currentTitle: () -> Any?,
        courseProgress: () -> Any?,
        termTitle: () -> Any?,
        termLevel: () -> Any?,
        termProgress: () -> Float,
        currentTerm: () -> TermTitleModel?,
        previousTermScale: () -> Float,
        nextTermScale: () -> Float,
        trianglePadding: () -> Dp,
        previousTermName: String,
        nextTermName: String,
    ) {
        // Stacks the course header, the overall progress bar, and then the term row: previous
        // button, current term, next button.
        Column {
            Row(Modifier.clickable { onCurrentCourseClick() }) {
                Text("${courseTitle()} ${currentTitle()} ${courseProgress()}")
            }
            // Passing the lambda lets the indicator read the progress when it draws, not during
            // composition.
            LinearProgressIndicator(progress = progressProvider)
            Row(Modifier.padding(top = trianglePadding())) {
                // Each arrow button has its own scale lambda and is disabled while its enabled
                // lambda returns false; its label is the fixed name passed in.
                Button(previousTermClick, Modifier.scale(previousTermScale()), enabled = previousTermEnabled()) { Text(previousTermName) }
                Column(Modifier.clickable { onShowProgressClick() }) {
                    // The current term model's title wins; only when currentTerm returns null is
                    // termTitle shown, e.g. a null model and termTitle "A1" show "A1".
                    Text(currentTerm()?.termTitle ?: "${termTitle()}", color = termColor() as? Color ?: Color.Unspecified)
                    Text("${termLevel()}")
                    LinearProgressIndicator(progress = termProgress)
                }
                Button(nextTermClick, Modifier.scale(nextTermScale()), enabled = nextTermEnabled()) { Text(nextTermName) }
            }
        }
    }

    /** A progress ring (fillColor, else the style's button colour) around centerContent, the progress and percent below, then contentSlot. */
    @Composable
    fun showDownloadBox(
        fillColor: () -> Any?,
        centerContent: @Composable () -> Unit,
        modifier: Modifier,
        progressAnimation: () -> Float,
        progress: () -> Any?,
        percent: () -> Any?,
        strokeWidth: Float,
        contentSlot: @Composable () -> Unit,
        state: DeleteAllCommand,
        isAnimated: Boolean,
    ) {
        // The ring box sits on top, then the text line, then contentSlot, all centred
        // horizontally.
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Box(contentAlignment = Alignment.Center) {
                // With isAnimated the ring follows progressAnimation; otherwise progress() is used
                // if it is a Number (e.g. Int 1 becomes 1f), and anything else gives 0f.
                CircularProgressIndicator(
                    progress = if (isAnimated) progressAnimation else { { (progress() as? Number)?.toFloat() ?: 0f } },
                    color = fillColor() as? Color ?: state.button,
                    strokeWidth = strokeWidth.dp,
                )
                // centerContent is placed after the indicator in the Box, so it draws over the
                // ring's centre.
                centerContent()
            }
            // Shows the raw progress and percent values as text, whatever their type, unlike the
            // ring, which needs a number.
            Text("${progress()} ${percent()}")
            contentSlot()
        }
    }
}
