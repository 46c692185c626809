// Bridge: androidx.compose.ui.layout.Placeable under the name app.layout callers use.
package app.layout

typealias Placeable = androidx.compose.ui.layout.Placeable
