// Intrinsics and Ref.ObjectRef's element under the R8 names app.purchase2.SuspendTask imports (needs -Xallow-kotlin-package).
package kotlin.jvm.internal

/** Intrinsics' helpers as the lowered blocks call them: b = areEqual, c = checkNotNull. */
object l_2 {
    @JvmStatic fun b(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic fun c(value: Any?) {
        Intrinsics.checkNotNull(value)
    }
}

/** Ref.ObjectRef's element as [a]. */
var Ref.ObjectRef<Any?>.a: Any?
    get() = element
    set(value) {
        element = value
    }
