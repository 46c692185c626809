package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** A body text in the body font. */
@Composable
fun bodyTextStyle(style: TextStyle): TextStyle = app.theme.withBodyFont(style)

/** A caption in the body font. */
@Composable
fun captionTextStyle(style: TextStyle): TextStyle = app.theme.withBodyFont(style)

/** A title in the title font. */
@Composable
fun titleTextStyle(style: TextStyle): TextStyle = app.theme.withTitleFont(style)

/** The vocabulary texts of the Leitner cards. */
object TextTransforms {
    /** A vocabulary as a card shows it: trimmed, its first letter capitalised. */
    @JvmStatic
    fun formatVocab(vocab: String): String = vocab.trim().replaceFirstChar { it.uppercase() }

    /** A card text's style in the title font. */
    @JvmStatic
    fun scaledStyle(style: TextStyle): TextStyle = app.theme.withTitleFont(style)
}
