// Bridge: material's BottomSheetScaffoldKt under its R8 name; b is its positional threshold (dp), read from the library.
package androidx.compose.material

object a {
    @JvmStatic val b: Float
        get() = app.work.privateField(Class.forName("androidx.compose.material.BottomSheetScaffoldKt"), "BottomSheetScaffoldPositionalThreshold")
            .getFloat(null)
}
