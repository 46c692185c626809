package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of a localized text (ProfileScreens): the style it is handed. */
@Composable fun localizedTextStyle(style: TextStyle): TextStyle = style
