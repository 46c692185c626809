/*
 * Picks which snackbar to draw inside a BoxScope from an integer fixed at construction. Values 0,
 * 2 and 3 draw a top-centred MessageSnackbar, with 2 and 3 wrapped in a full-width Box. Values 1,
 * 4, 5 and 6 draw a success StatusSnackbar, and any other value draws an alert one. Every branch
 * reads the holder given to the constructor, not the state parameter.
 */
package app.norsario.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.common2.MessageSnackbar
import app.ui.common2.StatusSnackbar
import app.ui4.LockedStateHolder
import app.ui6.SnackbarType

class ComposableSlot(
    private val schedule: LockedStateHolder,
    private val courseEntityId: Int
) {
    // courseEntityId selects which snackbar layout is shown
    @Composable
    fun BoxScope.Content(state: LockedStateHolder) {
        when (courseEntityId) {
            0 -> {
                MessageSnackbar(schedule, Modifier.align(Alignment.TopCenter))
            }
            1 -> {
                StatusSnackbar(schedule, SnackbarType.SUCCESS)
            }
            2 -> {
                // Inside this Box, TopCenter aligns the snackbar against the full-width Box rather
                // than directly against the outer BoxScope.
                Box(Modifier.fillMaxWidth()) {
                    MessageSnackbar(schedule, Modifier.align(Alignment.TopCenter))
                }
            }
            3 -> {
                Box(Modifier.fillMaxWidth()) {
                    MessageSnackbar(schedule, Modifier.align(Alignment.TopCenter))
                }
            }
            4 -> {
                StatusSnackbar(schedule, SnackbarType.SUCCESS)
            }
            5 -> {
                StatusSnackbar(schedule, SnackbarType.SUCCESS)
            }
            6 -> {
                StatusSnackbar(schedule, SnackbarType.SUCCESS)
            }
            else -> {
                // Reached by negative values and by anything above 6. For example, 7 or -1 both
                // give an ALERT snackbar.
                StatusSnackbar(schedule, SnackbarType.ALERT)
            }
        }
    }
}
