// Bridge: kind 24 of app.actions.DispatchingCallback closes a channel (SendChannel<Any?>) with a job's cause (l = close).
package app.actions

import kotlinx.coroutines.channels.SendChannel

internal fun SendChannel<Any?>.l(cause: Throwable?) = close(cause)
