// Bridge to androidx.compose.runtime.saveable.SaveableStateRegistry.
package app.compose.saveable

typealias SaveableRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry
