// Bridge: the composer's slot table reader (androidx.compose.runtime.SlotReader, internal to the runtime), as
// app.ui.actions.LambdaDispatcher kind 18 (the composer's guarded movable-content insert) holds it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package c0

internal typealias C0_2 = androidx.compose.runtime.SlotReader
