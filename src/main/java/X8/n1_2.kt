// X8.n1_2 (R8-merged): f is the app's raw-resource animation (app.ui6.RawAnimation) in its lowered $default form; the
// slots after the modifier are left at their defaults by every caller (mask bits 2-7).
package X8

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object n1_2 {
    @JvmStatic fun f(
        rawRes: Int, modifier: Modifier?, slot2: Int, slot3: Any?, slot4: Any?, slot5: Boolean, slot6: Any?, slot7: Any?,
        composer: Composer, changed: Int, mask: Int
    ) {
        val content: @Composable () -> Unit = { app.ui6.RawAnimation(rawRes, if (mask and 2 == 0) modifier!! else Modifier) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
