package app.device

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 36): the view model with the dependencies the
 * factory passes, as its screens read it.
 */
class DeviceInfoProvider(
    val context: Context,
) : ViewModel() {
    /** The text typed on its screen (DispatchingCallback kind 14 sets it). */
    val textState = MutableStateFlow("")

    /** The last error its screen (ProfileScreens.NavHostScreen) shows; empty when none. */
    val errorMessage: StateFlow<String> = MutableStateFlow("")
}
