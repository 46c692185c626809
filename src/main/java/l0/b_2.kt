// Bridge to androidx.compose.runtime.saveable.SaveableStateHolder.
package l0

typealias b_2 = androidx.compose.runtime.saveable.SaveableStateHolder
