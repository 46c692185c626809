// Bridges to androidx.compose.ui.graphics.painter.Painter (what painterResource returns).
package C0

typealias f_2 = androidx.compose.ui.graphics.painter.Painter
