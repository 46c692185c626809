package app.geometry

// A packed 2D offset (x and y float bits in one Long) under the name the layout and popup lambdas use.
typealias ActionResult = androidx.compose.ui.geometry.Offset
