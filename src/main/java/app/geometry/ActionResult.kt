// Bridge: androidx.compose.ui.geometry.Offset under the name app.geometry callers use.
package app.geometry

typealias ActionResult = androidx.compose.ui.geometry.Offset
