// Bridges to androidx.lifecycle.ViewModel under its R8 name in the real package.
package androidx.lifecycle

typealias X_2 = ViewModel
