// Bridges to androidx.lifecycle.Lifecycle.State under its R8 name in the real package.
package androidx.lifecycle

typealias p = Lifecycle.State
