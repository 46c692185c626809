package app.timetable

import androidx.compose.runtime.internal.ComposableLambda
import app.reminders.listFooter

/**
 * Missing from the tree; written from app.callbacks.ListContentInvoker kind 5: the item after the time table's rows,
 * space so the last row is not hidden under the screen's bottom bar (as the reminders list's footer).
 */
object TimeTableComposables {
    val trailingItem: ComposableLambda = listFooter(-1150131246)
}
