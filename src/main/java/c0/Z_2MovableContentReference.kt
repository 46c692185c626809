// Bridge: a movable content's state reference (androidx.compose.runtime.MovableContentStateReference, internal), as
// app.ui.actions.LambdaDispatcher kind 18's constructor takes it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package c0

internal typealias Z_2 = androidx.compose.runtime.MovableContentStateReference
