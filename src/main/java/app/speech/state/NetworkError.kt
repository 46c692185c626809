package app.speech.state

/** A network failure of the default speech engine, stamped with the time it was seen (SpeechListener). */
data class NetworkError(val time: Long)
