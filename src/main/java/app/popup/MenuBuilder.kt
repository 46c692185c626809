package app.popup

import androidx.compose.runtime.internal.ComposableLambda

/** One row of a built popup menu: its label, optional icon and click action. */
class MenuRow(val label: () -> String, val icon: ComposableLambda?, val onClick: () -> Unit)

/** The rows and separators of a popup menu, in order (UiActionLambda kind 11 fills it). */
class MenuBuilder(val entries: MutableList<Any> = mutableListOf()) {
    companion object {
        /** The lowered addItem: mask 6 leaves the optional enabled flag and modifier at their defaults. */
        @Suppress("UNUSED_PARAMETER")
        fun addItem(builder: MenuBuilder, label: () -> String, icon: ComposableLambda?, onClick: () -> Unit, mask: Int) {
            builder.entries.add(MenuRow(label, icon, onClick))
        }
    }
}

/** The entries of a popup menu that are not rows. */
object MenuEntries {
    val SEPARATOR = Any()
}
