package app.device

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 36): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class DeviceInfoProvider(
    val context: Context,
) : ViewModel() {
    /** The text typed on its screen (DispatchingCallback kind 14 sets it). */
    val textState = MutableStateFlow("")
}
