// Bridge to kotlin.collections.listOf(element) (CollectionsKt.listOf, the one-element list).
package app.ui.common

fun <T> singletonListOf(element: T): List<T> = listOf(element)
