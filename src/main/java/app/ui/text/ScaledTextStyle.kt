// The scaled text style under the name app.ui callers (TitleContent) import; it lives in package text.
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style with the app's body font (text.scaledTextStyle). */
@Composable
fun scaledTextStyle(style: TextStyle): TextStyle = text.scaledTextStyle(style)

/** The headline style as the level sheet (app.ui.LevelTilesKt) applies it: with the app's body font. */
@Composable
fun headlineStyle(style: TextStyle): TextStyle = text.scaledTextStyle(style)

/** The title style as the level sheet (app.ui.LevelTilesKt) applies it: with the app's body font. */
@Composable
fun titleStyle(style: TextStyle): TextStyle = text.scaledTextStyle(style)
