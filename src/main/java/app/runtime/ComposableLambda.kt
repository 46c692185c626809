/*
 * Gives the Compose runtime's internal ComposableLambda a name in app.runtime.
 */
package app.runtime

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
