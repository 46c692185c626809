package app.actions

/** MultiCaseCoroutine case 19's action run after the profile reloaded. */
typealias CompletionAction = () -> Unit
