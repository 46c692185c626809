// Bridges: ui-text's savers and the classes they restore, under the names app.ui4.DispatchLambda kinds 24/25/28 use
// (TextLinkStyles from four span styles, AnnotatedString from its annotation ranges and text, TextIndent's text units).
// ConfigFactory is ui-text's SaversKt: its savers read from the library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.text

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.AnnotatedString

typealias SwipeConfig = androidx.compose.ui.text.TextLinkStyles
typealias SemanticsNode = androidx.compose.ui.text.SpanStyle
typealias AnnotatedSentence = AnnotatedString

/** AnnotatedString's internal constructor from its annotation ranges and text. */
@Suppress("UNCHECKED_CAST")
fun AnnotatedSentence(annotations: List<Any?>?, text: String) =
    AnnotatedString(annotations as List<AnnotatedString.Range<out AnnotatedString.Annotation>>?, text)

object ConfigFactory {
    private fun saver(name: String): Saver<Any, Any> = app.work.privateField(Class.forName("androidx.compose.ui.text.SaversKt"), name)
        .get(null) as Saver<Any, Any>

    /** A span style's saver, an annotation range list's saver, a text unit's saver. */
    val nodeSaver get() = saver("SpanStyleSaver")
    val rangeListSaver get() = saver("AnnotationRangeListSaver")
    val textUnitSaver get() = saver("TextUnitSaver")
}

/** A saver's restore step as a function. */
@Suppress("UNCHECKED_CAST")
val <T : Any, S : Any> Saver<T, S>.restore: (Any?) -> Any? get() = { value -> restore(value as S) }

/** A value of a tree (app.ui4.DispatchLambda kind 22 keeps every one that is not a group); no member is read. */
interface ChildValue

/** A group of child values. */
interface ChildGroup : ChildValue

/** A range with a start and an end (kind 23 prints it as "[start, end)"): the text range. */
typealias ShadowEntry = androidx.compose.ui.text.TextRange
