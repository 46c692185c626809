package app.strings

import androidx.compose.ui.graphics.Color
import app.lesson.state.Annotated
import java.util.Locale

/** The word with its first letter in upper case (WordMatcher's marked words). */
fun String.capitalizeFirst(): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

/** This word marked from startIndex (app.shiva.core.annotateRange with a Color). */
fun String.annotateRange(startIndex: Int, color: Color, textUnderline: Long): Annotated =
    app.shiva.core.annotateRange(this, startIndex, color.value.toLong(), textUnderline)
