// Bridge to androidx.compose.runtime.saveable.SaveableStateHolder.
package app.compose.saveable

typealias SaveableHolder = androidx.compose.runtime.saveable.SaveableStateHolder
