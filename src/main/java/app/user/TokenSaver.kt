package app.user

/**
 * The dictation SuspendTask's name (kind 4) for the owner of the messaging-token listener, whose context it reads
 * through contextRef: the home view model (HomeViewModel sets the token listener). Waits beside it in unbuilt.
 */
typealias TokenSaver = app.home2.HomeViewModel
