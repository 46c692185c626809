// Bridge to androidx.compose.ui.layout.MultiMeasureLayout in the lowered form, under the name app.ui6.SemanticsLambda uses.
package measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

fun MultiMeasureLayout(modifier: Modifier, content: ComposableLambda, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) =
    Layouts.multiContentLayout(modifier, content, measurePolicy, composer, changed)
