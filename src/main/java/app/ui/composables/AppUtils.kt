package app.ui.composables

import android.content.Context
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import dagger.internal.Preconditions

object AppUtils {
    @JvmStatic fun getHiltEntryPoint(context: Context): Any = BroadcastReceiverComponentManager.generatedComponent(context)

    @JvmStatic fun <T> checkProvidesNotNull(value: T): T = Preconditions.checkNotNullFromProvides(value)
}
