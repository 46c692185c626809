/*
 * True when the full version was bought or remaining_subscribe is above zero.
 */
package api.model

fun Dashboard.hasSubscription() = data.bought_full_version || data.remaining_subscribe > 0
