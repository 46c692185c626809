/*
 * Callback that writes a float into shared state: for variant 0 it stores half of a layout's
 * height, and for any other variant it stores the value itself.
 */
package app.compose.actions

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

class SizeStateUpdater(private val state: MutableFloatState, private val variant: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // An argument of another type throws ClassCastException. A height of 120 px stores
                // 60.
                val coordinates = value as LayoutCoordinates
                state.floatValue = coordinates.size.height / 2f
            }
            else -> state.floatValue = value as Float
        }
    }
}
