// Bridges to androidx.compose.material.ElevationKt's elevation animation specs (private in the library, read once by
// reflection): a the incoming spec, b the outgoing one, c the outgoing one after a hover.
package W

import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp
import app.work.privateField

object A0_2 {
    private val file = Class.forName("androidx.compose.material.ElevationKt")
    @Suppress("UNCHECKED_CAST")
    private fun spec(name: String) = privateField(file, name).get(null) as TweenSpec<Dp>

    @JvmField val a: TweenSpec<Dp> = spec("DefaultIncomingSpec")
    @JvmField val b: TweenSpec<Dp> = spec("DefaultOutgoingSpec")
    @JvmField val c: TweenSpec<Dp> = spec("HoveredOutgoingSpec")
}
