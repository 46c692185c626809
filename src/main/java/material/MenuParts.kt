// For app.ui.actions.ComposableLambda (kind 4, 10). DropdownMenuContent: material's, through its bridge W.M0_2.a.
// HostState: missing from the tree, no member is read: a plain type.
@file:Suppress("UNCHECKED_CAST")
package material

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

fun DropdownMenuContent(expanded: MutableTransitionState<*>, transformOrigin: MutableState<*>, scroll: ScrollState, modifier: Modifier, content: Any, composer: Composer, changed: Int) =
    W.M0_2.a(expanded as MutableTransitionState<Boolean>, transformOrigin, scroll, modifier, content, composer, changed)

class HostState
