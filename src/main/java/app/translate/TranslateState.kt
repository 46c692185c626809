package app.translate

/** What the chat's translate action does next (ChatViewModel resets it to TRANSLATE before each send). */
enum class TranslateState { TRANSLATE }
