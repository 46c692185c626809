@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package Q3

// Bridge to paging's GenerationalViewportHint: a = generationId, b = hint.
typealias f_2 = androidx.paging.GenerationalViewportHint

val f_2.a: Int get() = generationId
val f_2.b: androidx.paging.ViewportHint get() = hint
