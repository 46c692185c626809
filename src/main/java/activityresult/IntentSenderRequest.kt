/*
 * Gives androidx's IntentSenderRequest this package's name; same type, not a wrapper.
 */
package activityresult

typealias IntentSenderRequest = androidx.activity.result.IntentSenderRequest
