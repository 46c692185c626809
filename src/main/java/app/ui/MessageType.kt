package app.ui

/** The kind of an in-app message (EXIT, NIGHT_MODE ... dialogs). */
typealias MessageType = app.course.MessageType
