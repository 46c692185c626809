// Bridges to androidx.compose.foundation.lazy.LazyListScope.item / items (the $default calls, key and content type left at null),
// and to ColumnScope.weight (fill left at true).
package A1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic fun m(scope: LazyListScope, content: @Composable LazyItemScope.() -> Unit) = scope.item(content = content)

    /** item with a prebuilt composable lambda (a Java holder's ComposableLambda field). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun m(scope: LazyListScope, content: ComposableLambda) =
        scope.item(content = content as @Composable LazyItemScope.() -> Unit)

    @JvmStatic fun n(scope: LazyListScope, count: Int, itemContent: @Composable LazyItemScope.(Int) -> Unit) =
        scope.items(count, itemContent = itemContent)

    /** items with a prebuilt composable lambda of the index (app.ui.SwitchLambda kind 3's rows). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(scope: LazyListScope, count: Int, itemContent: ComposableLambda) =
        scope.items(count, itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit)

    /** ColumnScope.weight(weight, fill = true) on the modifier, as a Column's content calls it. */
    @JvmStatic fun I(modifier: Modifier, weight: Float): Modifier = with(B.B_2.a) { modifier.weight(weight) }
}
