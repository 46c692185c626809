// Bridges to androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup returns) under the name its callers use.
package runtime

typealias RecomposeScope = androidx.compose.runtime.ScopeUpdateScope
