package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lesson.state.Dimensions

// The Dimensions values under the names other versions of the screens read (AppTheme.dimensions,
// Spacing.current, rememberDensityOrDefault): padding and medium spacing are the general padding,
// spacing and small the low one, large the high one, the item size the term item height and the
// icon size the course item icon.
val Dimensions.padding: Dp get() = generalPadding.dp
val Dimensions.spacing: Dp get() = generalPaddingLow.dp
val Dimensions.itemSize: Dp get() = termItemHeight.dp
val Dimensions.iconSize: Dp get() = courseItemIcon.dp
val Dimensions.contentPadding: Dp get() = generalPadding.dp
val Dimensions.mediumSpacing: Dp get() = generalPadding.dp
val Dimensions.textSpacing: Dp get() = generalPaddingUltraLow.dp
val Dimensions.small: Dp get() = generalPaddingLow.dp
val Dimensions.medium: Dp get() = generalPadding.dp
val Dimensions.large: Dp get() = generalPaddingHigh.dp
val Dimensions.spaceSmall: Dp get() = generalPaddingLow.dp
val Dimensions.spaceMedium: Dp get() = generalPadding.dp
val Dimensions.spaceLarge: Dp get() = generalPaddingHigh.dp
