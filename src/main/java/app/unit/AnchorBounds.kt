// Bridge: androidx.compose.ui.unit.IntRect, the anchor bounds a popup position provider gets.
package app.unit

typealias AnchorBounds = androidx.compose.ui.unit.IntRect
