// Bridges to appcompat's MenuItemHoverListener as app.adapters.StateWrapper implements it (f = onItemHoverExit,
// k = onItemHoverEnter).
package m

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.MenuItemHoverListener

interface E_2 : MenuItemHoverListener {
    fun f(menu: MenuBuilder, item: MenuItem)
    fun k(menu: MenuBuilder, item: MenuItem)
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) = f(menu, item)
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) = k(menu, item)
}
