package app.lesson.state

/** The SMS login's code as the user typed it (the code field's text, which the login screen's callback hands on). */
typealias TokenSource = String
