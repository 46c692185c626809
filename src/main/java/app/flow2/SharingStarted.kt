// Bridge to kotlinx.coroutines.flow.SharingStarted.Companion (of = WhileSubscribed$default).
package app.flow2

object SharingStarted {
    @JvmStatic
    fun of(mask: Int): kotlinx.coroutines.flow.SharingStarted = kotlinx.coroutines.flow.SharingStarted.WhileSubscribed()
}
