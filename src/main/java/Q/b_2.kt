package Q

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** A modifier node that calls q with a value and the composition's Context (DispatchFunction kind 27). */
abstract class b_2 : Modifier.Node(), CompositionLocalConsumerModifierNode {
    abstract val q: (M.a, Context) -> Unit
}
