// Bridge: the composer's change list (androidx.compose.runtime.changelist.ChangeList, internal to the runtime), as
// app.ui.actions.LambdaDispatcher kind 18 (the composer's guarded movable-content insert) holds it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package d0

internal typealias a = androidx.compose.runtime.changelist.ChangeList
