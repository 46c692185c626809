@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
// Names N3.l_2 uses on library classes (R8's letters): BasicTextContextMenuProvider.b is its ContextMenu composable,
// lowered (the anchor's coordinates from the function).
package N3

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.LayoutCoordinates

@Suppress("UNCHECKED_CAST")
fun BasicTextContextMenuProvider.b(anchor: Function0<*>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ContextMenu(anchor as () -> LayoutCoordinates) }
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}
