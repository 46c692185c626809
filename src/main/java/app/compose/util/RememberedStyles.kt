// The text-style helpers ProfileScreens calls on a style or a size; each gives what it is handed (no user text
// scale is stored).
package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

@Composable fun TextStyle.rememberTitleStyle(): TextStyle = this
@Composable fun TextStyle.rememberSubtitleStyle(): TextStyle = this
@Composable fun TextStyle.rememberPriceStyle(): TextStyle = this
@Composable fun TextStyle.rememberCurrent(): TextStyle = this
@Composable fun TextUnit.rememberScaled(): TextUnit = this
