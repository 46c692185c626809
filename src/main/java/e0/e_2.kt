// Bridge to Compose runtime's MutableVector; e_2(content) is its constructor with size 0.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package e0

import androidx.compose.runtime.collection.MutableVector

typealias e_2 = MutableVector<Any?>

fun e_2(content: Array<*>): e_2 = MutableVector(content as Array<Any?>, 0)
