package app.device

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 36): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class DeviceInfoProvider(
    val context: Context,
) : ViewModel()
