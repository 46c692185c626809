// Bridge to androidx.compose.ui.text.AnnotatedString.
package app.compose.styledtext

typealias StyledText = androidx.compose.ui.text.AnnotatedString
