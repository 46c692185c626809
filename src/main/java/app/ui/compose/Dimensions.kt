// The current dimensions under the name these callers use; their Dp names are app.theme extensions.
package app.ui.compose

import androidx.compose.runtime.Composable

@Composable fun dimensions(): app.lesson.state.Dimensions = app.fonts.dimensionsLocal.current
