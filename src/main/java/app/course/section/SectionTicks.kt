package app.course.section

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import app.course.LessonState

// Missing from the tree, written from ProgressTicksDrawer: the section rows it draws and the icon in a section's circle.

typealias LessonSectionItem = download.LessonSectionItem

fun LessonSectionItem.isDone(): Boolean = progressState == LessonState.FINISHED

/** The icon fills the square of half side [halfSize] centred on [center], inside the circle of [radius]. */
fun DrawScope.drawSectionIcon(icon: Painter, center: Offset, halfSize: Float, radius: Float) {
    translate(center.x - halfSize, center.y - halfSize) {
        with(icon) { draw(Size(halfSize * 2, halfSize * 2)) }
    }
}
