// Bridge to androidx.lifecycle.SavedStateHandle under its R8 name in the real package.
package androidx.lifecycle

typealias P_2 = SavedStateHandle
