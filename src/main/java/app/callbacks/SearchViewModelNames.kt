package app.callbacks

import app.arman.game.ArmanManager

/** The text the user is writing to Arman (the chat's text field), which SearchViewModel splits into Persian and Latin pieces. */
val ArmanManager.updates get() = typingFlow
