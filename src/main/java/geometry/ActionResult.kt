package geometry

typealias ActionResult = androidx.compose.ui.geometry.Offset
