// Bridge to androidx.compose.ui.layout.LayoutKt: a is Layout(content, modifier, measurePolicy) as a lowered caller
// makes it (the inline ConstraintLayout's node).
package M0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

object p0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier, content: Any, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Layout({ (content as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) }, modifier, measurePolicy)
        }
        (body as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
