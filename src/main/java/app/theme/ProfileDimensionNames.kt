package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lesson.state.Dimensions

/** More Dp names of the dimensions, as the medal and product rows read them. */
val Dimensions.v8: Dp get() = generalPaddingLow.dp

val Dimensions.curveRadius: Dp get() = courseItemIcon.dp

val Dimensions.smallPadding: Dp get() = generalPaddingLow.dp

/** The primary text colour. */
val Colors.primaryText: Color get() = onSurface
