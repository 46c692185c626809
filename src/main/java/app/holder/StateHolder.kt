// A Compose state read for its value, under the name MultiCaseCoroutine kind 7 uses.
package app.holder

typealias StateHolder = androidx.compose.runtime.State<*>
