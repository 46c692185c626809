package app.speaking

/** The speaking screen's dialogs: [info] (the recognizer lacks the microphone) and [confirmation] (speech needs the internet). */
data class SpeakingDialogs(val info: Boolean = false, val confirmation: Boolean = false)
