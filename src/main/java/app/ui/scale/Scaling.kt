// Missing from the tree, written from their caller (app.dictation.AnimatedContentLambda), lowered: a size in sp (as the
// lowered code passes a TextUnit, its packed value), and a text style in the app's body font (as text.scaledTextStyle).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.scale

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

fun scaledSp(size: Int, composer: Composer): Long = size.sp.packedValue

fun scaledStyle(style: TextStyle, composer: Composer): TextStyle = app.theme.withBodyFont(style)
