package ui

/** Written from its user shared.AppHelper (StateHolder.getMaxBlobBytes' result; no member is read). */
interface ViewState
