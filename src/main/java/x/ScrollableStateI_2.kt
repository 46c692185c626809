// Bridge: ScrollableState (app.purchase2.SuspendTask kind 10; its a, scroll with a priority, is in app.purchase2.SuspendTaskDomainNames).
package x

typealias I_2 = androidx.compose.foundation.gestures.ScrollableState
