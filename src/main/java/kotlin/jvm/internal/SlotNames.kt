// The job slot content3.SuspendBlock kind 21 clears on exit, under the R8 name its constructor takes: the compiler's
// bound property reference (a KMutableProperty0; needs -Xallow-kotlin-package).
package kotlin.jvm.internal

typealias n_2 = kotlin.reflect.KMutableProperty0<Any?>
