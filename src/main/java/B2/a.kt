// Bridge to androidx.lifecycle.viewmodel.CreationExtras.Empty (b = the object itself).
package B2

import androidx.lifecycle.viewmodel.CreationExtras

object a {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
