// Theme names ProfileScreens reads through app.theme.*: the current dimensions as dimensions(), more Dp names of the
// dimensions, and the banner's tint.
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lesson.state.Dimensions

@Composable
fun dimensions(): Dimensions = LocalDimensions.current

val Dimensions.iconButtonSize: Dp get() = smallButton.dp

val Dimensions.iconMedium: Dp get() = courseItemIcon.dp

val Dimensions.avatarSize: Dp get() = myAccountProfileImageWidth.dp

val Dimensions.topBarHeight: Dp get() = newHeaderHeight.dp

/** The tint of the action banner's background (at 10 % in the light theme). */
val BannerTint = Color(0xFF2AABEE)
