// The text style of the term navigation's labels (app.collect.TermNavigationContent) under the name it uses.
package app.style

typealias TermTextStyle = androidx.compose.ui.text.TextStyle
