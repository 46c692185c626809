// Bridge: foundation's BringIntoViewRequestPriorityQueue under the name app.actions2.DispatchLambda kind 6 (its
// request's cancellation handler) uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package reminder

typealias ReminderListener = androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
