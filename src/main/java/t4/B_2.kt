// Bridge: androidx.transition's ViewGroupUtils.suppressLayout under its R8 name (b); the framework call of API 29+.
package t4

import android.view.ViewGroup

object B_2 {
    @JvmStatic fun b(group: ViewGroup, suppress: Boolean) = group.suppressLayout(suppress)
}
