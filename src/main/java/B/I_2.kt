// Bridge to material3's private SnackbarDataImpl
// (G_2 builds one reflectively), as SnackbarHostState.showSnackbar's step (ConnectionAction kind 23) names them.
package B

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import kotlinx.coroutines.CancellableContinuation

fun G_2(visuals: SnackbarVisuals, continuation: CancellableContinuation<SnackbarResult>): SnackbarData =
    Class.forName(SnackbarHostState::class.java.name + "\$SnackbarDataImpl")
        .getDeclaredConstructor(SnackbarVisuals::class.java, CancellableContinuation::class.java)
        .apply { isAccessible = true }
        .newInstance(visuals, continuation) as SnackbarData
