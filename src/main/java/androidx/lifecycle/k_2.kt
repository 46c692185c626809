// Bridges to androidx.lifecycle.HasDefaultViewModelProviderFactory under its R8 name in the real package.
package androidx.lifecycle

typealias k_2 = HasDefaultViewModelProviderFactory
