// Bridge: Tb.B_2 is R8's merged kotlin.collections MapsKt; T is toMutableMap (app.dictation.SuspendTask's last kind).
package Tb

object B_2 {
    @JvmStatic
    fun <K, V> T(map: Map<out K, V>): MutableMap<K, V> = map.toMutableMap()
}
