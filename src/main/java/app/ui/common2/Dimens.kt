// The current dimensions (the dimensions local) under the name these callers use; their Dp names are app.theme extensions.
package app.ui.common2

import androidx.compose.runtime.Composable

@Composable fun dimens(): app.lesson.state.Dimensions = app.fonts.dimensionsLocal.current

@Composable fun spacing(): app.lesson.state.Dimensions = app.fonts.dimensionsLocal.current
