package app.messages

/** Told each message text (HomeViewModel hands itself to its SpeechViewModel as this). */
interface MessageListener {
    fun onMessage(message: String)
}
