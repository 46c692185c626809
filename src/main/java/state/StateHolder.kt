package state

import ui.ViewState

/** Written from its implementer shared.AppHelper: the largest blob it holds. */
interface StateHolder {
    fun getMaxBlobBytes(): ViewState
}
