@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x

/** Foundation's scrollable-container node, whose enabled flag BooleanResultFunction ORs up the ancestors. */
internal typealias f0_2 = androidx.compose.foundation.gestures.ScrollableContainerNode

internal val f0_2.o: Boolean get() = enabled
