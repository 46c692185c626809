// Bridge to androidx.compose.foundation.text.TextAnnotatorScope (private to the library: made and read by reflection;
// TextLinkScope's annotators take it as their receiver).
package app.compose.textlinks

import app.work.newPrivate
import androidx.compose.ui.text.AnnotatedString
import app.work.privateFieldValue

typealias TextTransformScope = Any

private const val SCOPE_CLASS = "androidx.compose.foundation.text.TextAnnotatorScope"

fun TextTransformScope(text: AnnotatedString?): TextTransformScope = newPrivate(SCOPE_CLASS, text)

/** The scope's styled text (its styledText). */
fun textOf(scope: TextTransformScope): AnnotatedString? = scope.privateFieldValue(Class.forName(SCOPE_CLASS), "styledText")
