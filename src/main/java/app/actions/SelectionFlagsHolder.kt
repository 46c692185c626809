// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 22): which style overrides are on (bits 1, 2, 4).
package app.actions

class SelectionFlagsHolder(@JvmField val state: Flags) {
    fun interface Flags {
        fun currentFlags(): Int
    }
}
