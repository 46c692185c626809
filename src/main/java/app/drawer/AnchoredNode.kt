package app.drawer

import androidx.compose.foundation.gestures.Orientation

/** The anchors of an anchored-drag state: the offset each value rests at. */
interface DragAnchors {
    fun positionOf(value: Any?): Float
}

/** An anchored-drag state: its anchors, current and target values (as states) and live offset. */
interface AnchoredState {
    fun anchors(): DragAnchors
    val currentValue: Any?
    val targetValue: Any?
    fun requireOffset(): Float
}

/** A layout node that places its content at the anchored offset along [orientation] (UiActionLambda kind 20). */
interface AnchoredNode {
    val state: AnchoredState
    val orientation: Orientation
}

/** A drawer: its anchored state and closing it (UiActionLambda kind 21). */
interface DrawerModel {
    val anchored: AnchoredState
    suspend fun close()
}

/** The reminder drawer: opening it shows the tapped reminder (UiActionLambda kind 26 via ReminderDrawerJob). */
interface DrawerController {
    suspend fun open()
}
