// Names course/ui/CourseComposables uses on library classes (R8's letters): RowScope.a is weight, Modifier.e is then.
package course.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

fun Modifier.e(other: Modifier): Modifier = then(other)
