// Bridges to androidx.compose.ui.layout.Placeable.
package measure

typealias Placeable = androidx.compose.ui.layout.Placeable
