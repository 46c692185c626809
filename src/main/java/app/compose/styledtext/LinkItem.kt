// Bridge to androidx.compose.ui.text.LinkAnnotation.
package app.compose.styledtext

typealias LinkItem = androidx.compose.ui.text.LinkAnnotation
