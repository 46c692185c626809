// Missing from the tree, written from its callers (the slot classes TermHeaderSlot, TermTitleSlot, TermCardSlot):
// the education screen's term rows in source form, each a plain rendering of the values and actions it is given.
// The lambdas are read when these run, as the slots expect.
package app.collect

import androidx.compose.foundation.clickable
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
        val color = termColor() as? Color ?: Color.Unspecified
        Row(modifier.clickable { onShowProgressClick() }.alpha(if (isSelected) 1f else 0.6f)) {
            Text("${termTitle()}", color = color)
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
        Row(modifier.scale(animatedScale()).alpha(if (enabled()) 1f else 0.5f)) {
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
        Column {
            Row(Modifier.clickable { onCurrentCourseClick() }) {
                Text("${courseTitle()} ${currentTitle()} ${courseProgress()}")
            }
            LinearProgressIndicator(progress = progressProvider)
            Row(Modifier.padding(top = trianglePadding())) {
                Button(previousTermClick, Modifier.scale(previousTermScale()), enabled = previousTermEnabled()) { Text(previousTermName) }
                Column(Modifier.clickable { onShowProgressClick() }) {
                    Text(currentTerm()?.termTitle ?: "${termTitle()}", color = termColor() as? Color ?: Color.Unspecified)
                    Text("${termLevel()}")
                    LinearProgressIndicator(progress = termProgress)
                }
                Button(nextTermClick, Modifier.scale(nextTermScale()), enabled = nextTermEnabled()) { Text(nextTermName) }
            }
        }
    }
}
