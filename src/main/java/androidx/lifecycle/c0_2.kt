// Bridges to androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle

typealias c0_2 = ViewModelStoreOwner
