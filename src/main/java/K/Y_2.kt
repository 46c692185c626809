// Bridge to foundation's LinkStateInteractionSourceObserver (text links' hover/focus/press state; jaldatec SuspendTask kind 12 is its collectInteractionsForLinks).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package K

typealias Y_2 = androidx.compose.foundation.text.LinkStateInteractionSourceObserver
