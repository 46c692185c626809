package effects

/** Written from its caller, WorkTaskFunction kind 15: the scroll controller's view state (no member is read). */
interface ViewState
