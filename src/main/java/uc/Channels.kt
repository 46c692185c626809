@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package uc

// kotlinx.coroutines' channels under the R8 names the tree uses.
typealias e_2 = kotlinx.coroutines.channels.BufferedChannel<Any?>
typealias o_2 = kotlinx.coroutines.channels.ConflatedBufferedChannel<Any?>
