package app.ui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** A paragraph in the theme's body style. */
@Composable
fun ParagraphText(text: String) {
    Text(text, style = MaterialTheme.typography.body1)
}
