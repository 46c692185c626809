/*
 * Reads one view-model component from the activity on each call, chosen by kind: 0 gives the
 * default provider factory, 1 the view-model store, and any other kind the default creation
 * extras.
 */
package app.di

import com.melritia.shiva.MainActivity
import kotlin.jvm.internal.Lambda

internal class ViewModelAccessor : Lambda<Any?>, Function0<Any?> {
    @JvmField val activity: MainActivity
    @JvmField val kind: Int

    constructor(activity: MainActivity, kind: Int) : super(0) {
        this.activity = activity
        this.kind = kind
    }

    override fun invoke(): Any? =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
