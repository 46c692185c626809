package app.audio

/** What a word's pronunciation button does (PronunciationHandler.resolvePronunciationAction). */
enum class PronunciationAction { SHOW, FETCH, SUBSCRIPTION }
