// Bridge: Lifecycle.State under the obfuscated name shared.AppHelper imports.
package androidx.lifecycle

typealias p = Lifecycle.State
