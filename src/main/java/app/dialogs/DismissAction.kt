package app.dialogs

/** coroutine2.SuspendTask kind 13's name for what closes a dialog. */
typealias DismissAction = () -> Unit
