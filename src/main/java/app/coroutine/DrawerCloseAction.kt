package app.coroutine

/** The chat's input mode (text field or microphone) under the name SpeechViewModel uses. */
typealias DrawerCloseAction = app.chat.model.InputType
