// Bridge to the R8-merged material functions under androidx.compose.material.a (d: rememberBottomSheetScaffoldState, lowered).
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object a {
    @JvmStatic fun d(composer: Composer): BottomSheetScaffoldState {
        val content: @Composable () -> BottomSheetScaffoldState = { rememberBottomSheetScaffoldState() }
        return (content as (Composer, Int) -> BottomSheetScaffoldState)(composer, 0)
    }
}
