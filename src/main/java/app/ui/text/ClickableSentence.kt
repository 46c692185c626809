package app.ui.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/** The sentence's text in [style]; a tap calls [onClick] with the character offset tapped. */
@Suppress("DEPRECATION")
@Composable
fun ClickableSentence(text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, onClick: (Int) -> Unit) =
    ClickableText(text = text, modifier = modifier, style = style, onClick = onClick)
