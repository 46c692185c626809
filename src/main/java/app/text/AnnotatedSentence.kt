@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
// Bridge: ui-text's AnnotatedString made from its annotation ranges and text (the constructor its saver's restore
// uses), under the name app/ui4's DispatchLambda calls.
package app.text

import androidx.compose.ui.text.AnnotatedString

fun AnnotatedSentence(annotations: List<Any?>?, text: String): AnnotatedString =
    AnnotatedString(annotations as List<AnnotatedString.Range<out AnnotatedString.Annotation>>?, text)
