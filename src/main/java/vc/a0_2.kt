// Bridge to kotlinx.coroutines.flow.SharingStarted.Companion (a = WhileSubscribed$default).
package vc

import kotlinx.coroutines.flow.SharingStarted

object a0_2 {
    @JvmStatic
    fun a(mask: Int): SharingStarted = SharingStarted.WhileSubscribed()
}
