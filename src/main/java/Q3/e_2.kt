/*
 * Exposes paging's internal ViewportHint.shouldPrioritizeOver as one static call; the suppressions
 * allow reaching that internal extension.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package Q3

import androidx.paging.shouldPrioritizeOver
import androidx.paging.LoadType

// Bridge to paging's ViewportHint helpers: a = shouldPrioritizeOver(previous, loadType).
object e_2 {
    /**
     * Static on the JVM, so Java calls e_2.a directly.
     */
    @JvmStatic
    fun a(hint: androidx.paging.ViewportHint, previous: androidx.paging.ViewportHint?, loadType: LoadType): Boolean =
        hint.shouldPrioritizeOver(previous, loadType)
}
