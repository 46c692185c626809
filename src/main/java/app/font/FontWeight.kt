// Bridge to androidx.compose.ui.text.font.FontWeight.
package app.font

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
