// Bridges to androidx.compose.ui.Alignment.Horizontal.
package ui

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
