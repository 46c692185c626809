package app.util

import androidx.compose.ui.graphics.Color

/** app.shiva.core.annotateRange as buildSentenceItemsCoroutine calls it: the underline colour given as a Color. */
fun annotateRange(word: String, startIndex: Int, color: Long, textUnderline: Color) =
    app.shiva.core.annotateRange(word, startIndex, color, textUnderline.value.toLong())
