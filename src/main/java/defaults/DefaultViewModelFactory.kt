@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Bridge: lifecycle's default ViewModel factory (the one ViewModelProvider falls back to) as shared.AppHelper names it.
package defaults

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory

val DefaultViewModelFactory: ViewModelProvider.Factory
    get() = DefaultViewModelProviderFactory
