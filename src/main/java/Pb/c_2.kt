// The delayed step of a cascading menu's hover (app.adapters.StateWrapper.k, kind 2): the menu shown after the hovered
// one is closed, then the hovered item, when enabled with a submenu, opens it.
package Pb

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

class c_2(
    @Suppress("UNUSED_PARAMETER") owner: Any?,
    private val nextInfo: Any?,
    private val item: MenuItem,
    private val menu: MenuBuilder,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        if (nextInfo != null) {
            (nextInfo as l.d_2).b.close(false)
        }
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performItemAction(item, 4)
        }
    }
}
