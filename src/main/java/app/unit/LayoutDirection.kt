// Bridge: androidx.compose.ui.unit.LayoutDirection under the name app.unit callers use.
package app.unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
