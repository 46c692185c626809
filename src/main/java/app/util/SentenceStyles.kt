// The text-style helpers ProfileScreens calls from app.util; each gives the style it is handed.
package app.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable fun sentenceTextStyle(style: TextStyle): TextStyle = style
@Composable fun adaptiveTextStyle(style: TextStyle): TextStyle = style
