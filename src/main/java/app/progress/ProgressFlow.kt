// An animation's progress (0f to 1f) as ActionCoroutine kind 21 reads it: a state whose value is the current fraction.
package app.progress

typealias ProgressFlow = androidx.compose.runtime.State<Float>
