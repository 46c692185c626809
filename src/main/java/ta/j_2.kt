// Joins ta.j_2 (R8's name for the subscription state CourseComposables imports as SubscriptionState) to
// subscription.SubscriptionState, which another build's subscription scene passes the same way without reading it.
package ta

typealias j_2 = subscription.SubscriptionState
