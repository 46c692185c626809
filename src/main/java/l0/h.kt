// Bridges to androidx.compose.runtime.saveable.SaveableStateRegistryWrapper (internal to runtime-saveable: the registry
// SaveableStateHolderImpl provides per key).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package l0

typealias h = androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
