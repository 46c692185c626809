// Bridges to androidx.compose.foundation.lazy.LazyListScope.item / items (the $default calls, key and content type left at null),
// and to ColumnScope.weight (fill left at true).
package A1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic fun m(scope: LazyListScope, content: @Composable LazyItemScope.() -> Unit) = scope.item(content = content)

    /** item with a prebuilt composable lambda (a Java holder's ComposableLambda field), called through its own 3-argument
     *  invoke: Kotlin's cast to a receiver function type takes a ComposableLambda for arity 2. */
    @JvmStatic fun m(scope: LazyListScope, content: ComposableLambda) =
        scope.item { content.invoke(this, currentComposer, 0) }

    @JvmStatic fun n(scope: LazyListScope, count: Int, itemContent: @Composable LazyItemScope.(Int) -> Unit) =
        scope.items(count, itemContent = itemContent)

    /** items with a prebuilt composable lambda of the index (app.ui.SwitchLambda kind 3's rows), called through its own
     *  4-argument invoke as [m] does. */
    @JvmStatic fun n(scope: LazyListScope, count: Int, itemContent: ComposableLambda) =
        scope.items(count) { index -> itemContent.invoke(this, index, currentComposer, 0) }

    /** ColumnScope.weight(weight, fill = true) on the modifier, as a Column's content calls it. */
    @JvmStatic fun I(modifier: Modifier, weight: Float): Modifier = with(B.B_2.a) { modifier.weight(weight) }
}
