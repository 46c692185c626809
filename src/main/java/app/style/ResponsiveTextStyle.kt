package app.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of a text that follows the screen size (ProfileScreens): the style it is handed. */
@Composable fun responsiveTextStyle(style: TextStyle): TextStyle = style
