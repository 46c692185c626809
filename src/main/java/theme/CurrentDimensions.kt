// The current dimensions (the dimensions local) under the name these callers use; their Dp names are app.theme extensions.
package theme

import androidx.compose.runtime.Composable

@Composable fun currentDimensions(): app.lesson.state.Dimensions = app.fonts.dimensionsLocal.current
