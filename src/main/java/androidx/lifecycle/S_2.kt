// Bridges to androidx.lifecycle.ViewModelKt under its R8 name in the real package (g viewModelScope).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object S_2 {
    @JvmStatic fun g(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
