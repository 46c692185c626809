// Bridge to androidx.compose.ui.text.AnnotatedString.Range.
package app.compose.styledtext

typealias TextRangeItem = androidx.compose.ui.text.AnnotatedString.Range<*>
