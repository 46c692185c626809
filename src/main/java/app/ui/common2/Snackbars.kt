// Missing from the tree, written from their caller app.norsario.dashboard.ComposableSlot: the snackbar that shows the request
// a LockedStateHolder holds (dismissed after four seconds, which resumes its caller), plain or in a status colour.
package app.ui.common2

import androidx.compose.material.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui4.LockedStateHolder
import app.ui6.SnackbarType
import kotlinx.coroutines.delay

@Composable
fun MessageSnackbar(holder: LockedStateHolder, modifier: Modifier, color: Color? = null) {
    val request = holder.state.value ?: return
    LaunchedEffect(request) { delay(4000); request.dismiss() }
    if (color == null) Snackbar(request, modifier) else Snackbar(request, modifier, backgroundColor = color)
}

@Composable
fun StatusSnackbar(holder: LockedStateHolder, type: SnackbarType) =
    MessageSnackbar(holder, Modifier, if (type == SnackbarType.SUCCESS) Color(0xFF2E7D32) else Color(0xFFC62828))
