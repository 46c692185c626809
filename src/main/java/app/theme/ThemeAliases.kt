package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

// The material typography and colours under the names other versions of the screens read.
val Typography.title: TextStyle get() = h6
val Typography.headline: TextStyle get() = h5
val Typography.subtitle: TextStyle get() = subtitle1
val Typography.body: TextStyle get() = body1
val Colors.secondaryColor get() = secondary
val Typography.paragraph: TextStyle get() = body2
val Typography.label: TextStyle get() = caption
val Colors.text get() = onSurface
val Colors.content get() = onBackground
val Colors.accent get() = secondary
val Colors.textPrimary get() = onSurface
val Colors.textSecondary get() = app.fonts.AppColors.mutedText
// Read as calls (app.callbacks.TextComposables).
fun Colors.background(): Long = background.value.toLong()
fun Colors.onBackground(): Long = onBackground.value.toLong()
