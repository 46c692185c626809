/*
 * In kind1, uses the abstract captured values as other types. When the transition's current value
 * matches the tracked state, each back-stack entry in stateFlow's list goes to the navigator. Then
 * every map key in pendingRoute other than the tracked entry's f is removed.
 */
package app.di

import androidx.compose.runtime.State
import androidx.compose.animation.core.InfiniteTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

// The library code IntentHandlingCoroutine's last kind held as an inlined copy (navigation-compose's NavHost: once its
// transition settles, the shown entries' transitions complete and the other entries' z-indices go), kept here unchanged
// (library internals are never built); that kind now names the library's own effect, which NavHost runs itself.
private abstract class IntentHandlingCoroutineLibraryCopies {
    abstract val intent: Any?
    abstract val activity: Any?
    abstract val currentRoute: Any?
    abstract val pendingRoute: Any?
    abstract val stateFlow: State<Any?>
    abstract val navigator: Any?

    fun kind1(result: Any?): Any? {
        val unit = Unit
        when (1) {
            else -> {
                val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                ed.k_2.V(result)
                val stateHolder = intent as InfiniteTransition
                val currentValue = stateHolder.a_5.j()
                val trackedState = stateHolder.d
                val navHost = activity as NavHostController
                // The list work runs only when the two values match and either navHost.b.f.l() is
                // null or the tracked value equals currentRoute; otherwise nothing changes.
                if (currentValue == trackedState.value && (navHost.b.f.l() == null || trackedState.value == currentRoute)) {
                    val value = stateFlow.value as List<NavBackStackEntry>
                    val entryNavigator = navigator as N3.i_2
                    for (entry in value) {
                        entryNavigator.b().c(entry)
                    }
                    val map = pendingRoute as q.B_2<*>
                    val metadata = map.a_5
                    val lastGroup = metadata.size - 2
                    // lastGroup is the last metadata word to scan: a metadata array of 3 words
                    // gives 1, so groups 0 and 1 are read; fewer than 2 words ends here.
                    if (lastGroup < 0) {
                        return unit
                    }
                    // Scans the occupied slots and marks every entry whose key differs from the tracked entry's id as deleted.
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        if (word.inv().shl(7).and(word).and(-9187201950435737472L) != -9187201950435737472L) {
                            // Every group before lastGroup gets eight slots and lastGroup itself
                            // gets seven. With group 0 and lastGroup 1, (-1).inv() is 0, which
                            // gives 8; at group 1, (0).inv() is -1, whose top bit gives 7.
                            val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                            for (slot in 0 until slotCount) {
                                if ((word.and(255L)) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = map.b[index]
                                    val storedValue = map.c[index]
                                    if (key != (trackedState.value as NavBackStackEntry).f) {
                                        map.e -= 1
                                        val metadataArray = map.a_5
                                        val capacity = map.d
                                        val wordIndex = index shr 3
                                        val shift = (index and 7) shl 3
                                        // Writes 254 into this slot's byte and leaves the other
                                        // seven bytes as they were: index 10 gives word 1 and
                                        // shift 16.
                                        val cleared = (metadataArray[wordIndex] and (255L shl shift).inv()) or (254L shl shift)
                                        metadataArray[wordIndex] = cleared
                                        // The same word is also written at a second index derived
                                        // from capacity. With capacity 15, index 10 maps back to
                                        // word 1, while index 2 gives ((-5 and 15) + 7) shr 3 = 2.
                                        metadataArray[((index - 7) and capacity) + (capacity and 7) shr 3] = cleared
                                        map.b[index] = null
                                    }
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                return unit
                            }
                        }
                        if (group == lastGroup) {
                            return unit
                        }
                        group += 1
                    }
                }
                return unit
            }
        }
    }
}
