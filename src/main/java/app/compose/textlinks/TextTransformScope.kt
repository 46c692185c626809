// Bridge to androidx.compose.foundation.text.TextAnnotatorScope (private to the library: made and read by reflection;
// TextLinkScope's annotators take it as their receiver).
package app.compose.textlinks

import androidx.compose.ui.text.AnnotatedString
import app.work.privateFieldValue

typealias TextTransformScope = Any

private val scopeClass get() = Class.forName("androidx.compose.foundation.text.TextAnnotatorScope")

fun TextTransformScope(text: AnnotatedString?): TextTransformScope =
    scopeClass.declaredConstructors.first().apply { isAccessible = true }.newInstance(text)

/** The scope's styled text (its styledText). */
fun textOf(scope: TextTransformScope): AnnotatedString? = scope.privateFieldValue(scopeClass, "styledText")
