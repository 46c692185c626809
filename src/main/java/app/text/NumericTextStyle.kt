package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of a number (ProfileScreens): the style it is handed. */
@Composable fun numericTextStyle(style: TextStyle): TextStyle = style
