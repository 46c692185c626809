// Bridge to the runtime's slot-table helpers (SlotTableKt, private): c is the first slot of a group (slotAnchor) in the
// groups array, read by reflection.
package c0

import app.work.privateMethod

object F0_2 {
    private val slotTable = Class.forName("androidx.compose.runtime.SlotTableKt")

    @JvmStatic
    fun c(groups: IntArray, group: Int): Int = privateMethod(slotTable, "slotAnchor").invoke(null, groups, group) as Int
}
