package app.text

import androidx.compose.ui.text.AnnotatedString

/** The text as an annotated string for a caption (no marks of its own). */
fun String.annotate(): AnnotatedString = AnnotatedString(this)
