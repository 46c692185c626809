// Bridge to androidx.compose.ui.text.LinkAnnotation.Url.
package app.compose.styledtext

typealias TextLink = androidx.compose.ui.text.LinkAnnotation.Url
