package app.chat.model

/** How the user answers in a chat: typing in the text field or speaking into the microphone. */
enum class InputType {
    TEXT_FIELD,
    MICROPHONE
}
