// Bridge: the boxed androidx.compose.ui.unit.IntOffset.
package app.compose.unit

import androidx.compose.ui.unit.IntOffset

fun IntPoint(offset: IntOffset): IntOffset = offset
