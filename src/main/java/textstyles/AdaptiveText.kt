// Missing from the tree, written from its caller (GameComposables): the adaptive text helpers. As the app's other
// adaptive style helpers (app.util.adaptiveTextStyle), a style is used as it is handed and a size in sp is that value.
package textstyles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable fun adaptiveBodyStyle(style: TextStyle): TextStyle = style

@Composable fun adaptiveTitleStyle(style: TextStyle): TextStyle = style

fun toAdaptiveSp(value: Float): TextUnit = value.sp
