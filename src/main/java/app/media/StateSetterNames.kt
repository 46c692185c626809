// LayoutCoordinates members in the packed (Long) form app.media.StateSetter calls them by their R8 letters:
// l the size, N the position in the window, d the position in the root (the letters' order is a guess).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.media

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

internal fun LayoutCoordinates.l(): Long = size.packedValue
internal fun LayoutCoordinates.N(offset: Long): Long = localToWindow(Offset(offset)).packedValue
internal fun LayoutCoordinates.d(offset: Long): Long = localToRoot(Offset(offset)).packedValue
