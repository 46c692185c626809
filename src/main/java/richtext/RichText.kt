package richtext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

// Missing from the tree, written from its caller app/ui6/CourseHeaderContent. What pkSanitize removes is not known from
// the callers: the text passes unchanged.
fun String.pkSanitize(): String = this

fun String.withColor(color: Color): AnnotatedString = AnnotatedString(this, SpanStyle(color = color))
