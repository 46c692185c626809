// Bridge to the R8-merged material functions under androidx.compose.material.a (d: rememberBottomSheetScaffoldState,
// lowered; b: BottomSheetScaffoldKt's positional threshold (dp), read from the library).
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object a {
    @JvmStatic fun d(composer: Composer): BottomSheetScaffoldState {
        val content: @Composable () -> BottomSheetScaffoldState = { rememberBottomSheetScaffoldState() }
        return (content as (Composer, Int) -> BottomSheetScaffoldState)(composer, 0)
    }

    @JvmStatic val b: Float
        get() = app.work.privateField(Class.forName("androidx.compose.material.BottomSheetScaffoldKt"), "BottomSheetScaffoldPositionalThreshold")
            .getFloat(null)
}
