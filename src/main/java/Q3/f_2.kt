@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package Q3

// Bridge to paging's GenerationalViewportHint's fields: a = generationId, b = hint.
val androidx.paging.GenerationalViewportHint.a: Int get() = generationId
val androidx.paging.GenerationalViewportHint.b: androidx.paging.ViewportHint get() = hint
