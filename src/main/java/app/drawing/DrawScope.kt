// Bridge: androidx.compose.ui.graphics.drawscope.DrawScope under the name app.drawing callers use.
package app.drawing

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
