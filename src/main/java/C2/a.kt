// Bridge: a(composer) = LocalViewModelStoreOwner.current.
package C2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a {
    @JvmStatic fun a(composer: Composer): ViewModelStoreOwner? {
        val current: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        // Invoked in its lowered form with the caller's composer and changed flags 0, so the local
        // is read in that composer's composition; null when no owner is provided.
        return (current as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}
