// Bridge: androidx.compose.ui.unit.LayoutDirection under the name app.ui.util callers use.
package app.ui.util

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
