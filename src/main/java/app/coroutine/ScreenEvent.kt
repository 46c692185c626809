package app.coroutine

/** SuspendDispatcher case 1's name for a screen's input event. */
typealias ScreenEvent = app.ui6.ScreenEvent
