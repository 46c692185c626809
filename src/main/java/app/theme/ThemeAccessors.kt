package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions

// The theme values under the names other versions of the screens read: appDimens/appColors/appTypography() are the current
// dimensions, colours and typography; LocalDimens is the dimensions local and DefaultDimens its default.
@Composable fun appDimens(): Dimensions = LocalDimensions.current

@Composable fun appColors(): Colors = MaterialTheme.colors

@Composable fun appTypography(): Typography = MaterialTheme.typography

val LocalDimens get() = app.fonts.dimensionsLocal

val DefaultDimens: Dimensions get() = DimensionPresets.standardDimensions

@Composable fun currentDimensions(): Dimensions = LocalDimensions.current

/** The current dimensions under the name ui.animation.AnimationWordContent reads. */
@Composable fun appDimensions(): Dimensions = appDimens()
