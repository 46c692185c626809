package app.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The timing a text field's node reads from its composition (ContentLambda case 3 hands it to the view binder). */
interface TimeSpan

/** Composition locals the text-field nodes read. */
object ComposeLocals {
    val timeSpan: ProvidableCompositionLocal<TimeSpan?> = staticCompositionLocalOf { null }
}

/** A drag's animated value: adjusts a consumed amount and reads a packed offset delta along its axis. */
interface FloatAnim {
    fun adjust(value: Float): Float
    fun toFloat(delta: Long): Float
}
