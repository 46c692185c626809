package app.chat.state

/** The kind of the last AI response in a chat. Sealed, so its subclasses share this package. */
sealed class AiResponseType
