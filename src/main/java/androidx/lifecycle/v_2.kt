// Bridges to androidx.lifecycle.LifecycleOwner under its R8 name in the real package.
package androidx.lifecycle

typealias v_2 = LifecycleOwner
