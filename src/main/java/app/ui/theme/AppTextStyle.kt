package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The style of an app text (PhoneNumberInputBox): the style it is handed (the theme typography already has the app font). */
@Composable fun appTextStyle(style: TextStyle): TextStyle = style
