// Bridge: RecyclerView's GapWorker.Task (package-private in androidx.recyclerview) as app.settings.update.SortComparator
// mode 15 (the prefetch task order) reads it: its fields read once by java reflection (a immediate, b view velocity,
// c distance to item, d view).
package Y3

import androidx.recyclerview.widget.RecyclerView

class n_2(private val task: Any) {
    @Suppress("UNCHECKED_CAST")
    private fun <T> field(name: String): T = task.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(task) as T

    @JvmField val a: Boolean = field("immediate")
    @JvmField val b: Int = field("viewVelocity")
    @JvmField val c: Int = field("distanceToItem")
    @JvmField val d: RecyclerView? = field("view")
}
