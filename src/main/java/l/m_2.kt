// Bridges to appcompat's menu classes as app.adapters.StateWrapper names them: MenuPresenter.Callback (m_2: b =
// onCloseMenu, g = onOpenSubMenu), MenuBuilder (h); CascadingMenuPopup (e_2)
// is package-private, so it is named by the public type it is seen through, and its shown menus' infos (d_2) are
// read through a holder of one info (b: its menu).
package l

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter

class d_2(private val info: Any) {
    val b: MenuBuilder get() = info.javaClass.getField("menu").get(info) as MenuBuilder
}

interface m_2 : MenuPresenter.Callback {
    fun b(menu: MenuBuilder, allMenusAreClosing: Boolean)
    fun g(subMenu: MenuBuilder): Boolean
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) = b(menu, allMenusAreClosing)
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = g(subMenu)
}
