// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 22): which style overrides are on (bits 1, 2, 4).
package app.actions

class SelectionFlagsHolder(@JvmField val state: Flags) {
    /** The bits of the active interactions (focus 1, hover 2, press 4) as SuspendDispatcher case 3 publishes them. */
    @JvmField val flags = app.ui.compose4.IntCallback()

    fun interface Flags {
        fun currentFlags(): Int
    }
}
