// Bridge: CreationExtras.Empty under the name AppHelpers.ChatScreen uses.
package extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras {
    @JvmField val instance: CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
