// Missing from the tree, written from their one caller (TermNavigationContent, the term navigation's MotionLayout
// content): each part a plain rendering of the values and actions it is given, placed by its layout id.
package app.collect

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** MotionLayout's composition source as the content lambda reads and writes it (O0.A0_2). */
var androidx.compose.ui.node.Ref<Any?>.a: Any?
    get() = value
    set(v) { value = v }

/** The arrows beside the next and the previous term. */
object CardPaymentInfo {
    val nextTermIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null) }
    val previousTermIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, null) }
}

/** The small triangle pointing at the current term; a click runs [onClick]. */
@Composable
fun TermTriangle(onClick: () -> Unit, modifier: Modifier) {
    val color = MaterialTheme.colorScheme.primary
    Canvas(modifier.size(12.dp).clickable { onClick() }) {
        drawPath(Path().apply { moveTo(0f, 0f); lineTo(size.width, 0f); lineTo(size.width / 2, size.height); close() }, color)
    }
}

/** A neighbouring term: its name ([nextTermKey]) in its style with its arrow before or after; a click runs [nextTermNavigation]. */
@Composable
fun TermProgressSpacer(
    nextTermText: () -> Unit,
    alignment: Modifier,
    nextTermTextStyle: TextStyle,
    content: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    nextTermKey: () -> Any?,
    nextTermNavigation: () -> Unit,
) {
    Row(alignment.clickable { nextTermNavigation() }, verticalAlignment = Alignment.CenterVertically) {
        trailingContent?.invoke()
        Text(nextTermKey()?.toString().orEmpty(), style = nextTermTextStyle)
        content?.invoke()
    }
}

/** The current term's box, its content aligned as given; a click runs [onClick]. */
@Composable
fun cardPayScreen(onTriangle: () -> Unit, onCurrentTerm: () -> Unit, alignment: Alignment, modifier: Modifier, onClick: () -> Any?) {
    Box(modifier.clickable { onClick() }, contentAlignment = alignment) {
        TermTriangle(onTriangle, Modifier)
    }
}

/** The current course: its progress; a click runs [onCourse]. */
@Composable
fun studentScreen(onCourse: () -> Unit, onTitle: () -> Unit, onDescription: () -> Unit, progress: () -> Float, modifier: Modifier) {
    Column(modifier.clickable { onCourse() }) {
        LinearProgressIndicator(progress = progress)
    }
}

/** The current term's progress row; while [isEmpty] (no progress yet) it is dimmed; a click runs [onTerm]. */
@Composable
fun termProgressScreen(
    onTerm: () -> Unit, onProgress: () -> Unit, onTitle: () -> Unit, onTriangle: () -> Unit, onDescription: () -> Unit,
    modifier: Modifier, isEmpty: Boolean,
) {
    Row(modifier.clickable { onTerm() }, verticalAlignment = Alignment.CenterVertically) {
        TermTriangle(onTriangle, Modifier)
        Canvas(Modifier.size(if (isEmpty) 4.dp else 8.dp)) { drawCircle(androidx.compose.ui.graphics.Color.Gray, center = Offset(size.width / 2, size.height / 2)) }
    }
}
