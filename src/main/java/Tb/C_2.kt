// Bridges for the merged class Tb.C_2: lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras) with no key (M).
package Tb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

object C_2 {
    @JvmStatic fun <VM : ViewModel> M(
        modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer
    ): VM {
        val content: @Composable () -> VM = { viewModel(modelClass, owner, null, factory, extras) }
        return (content as (Composer, Int) -> VM)(composer, 0)
    }
}
