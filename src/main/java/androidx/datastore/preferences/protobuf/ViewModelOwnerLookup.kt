// Bridge: LocalViewModelStoreOwner.current (as W_2.k reads it) under the name AppHelpers.ChatScreen uses.
package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelOwnerLookup {
    @JvmStatic fun currentOwner(composer: Composer, sourceKey: Int, groupKey: Int, composer2: Composer): ViewModelStoreOwner? =
        W_2.k(composer, sourceKey, groupKey, composer2)
}
