// Written from HomeHeaderContent (the message card), which reads the theme's colours, type and dimensions under these
// names: the card is the surface, its text the text on it; title, caption and body are the material styles.
package app.home

import androidx.compose.material.Typography
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.unit.dp
import app.lesson.state.Dimensions

val ColorScheme.cardBackground get() = surface
val ColorScheme.contentColor get() = onSurface
val Typography.titleStyle get() = h6
val Typography.captionStyle get() = caption
val Typography.bodyStyle get() = body1
val Dimensions.itemSpacing get() = generalPaddingLow.dp
val Dimensions.bodyLineHeight get() = generalPadding * 1.5f
