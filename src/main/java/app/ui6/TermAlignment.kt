// The alignment of the current term in the term navigation (app.collect.TermNavigationContent) under the name it uses.
package app.ui6

typealias TermAlignment = androidx.compose.ui.Alignment
