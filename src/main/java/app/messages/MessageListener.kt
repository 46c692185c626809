package app.messages

import callbacks.AssistantCallbacks

/**
 * Told each recognized text (HomeViewModel hands itself to its SpeechViewModel as this): the speech engine's
 * AssistantCallbacks under the name this version uses, onText passing the text on to onMessage.
 */
interface MessageListener : AssistantCallbacks {
    fun onMessage(message: String)

    override fun onText(text: String?) = onMessage(text.orEmpty())

    override fun refresh() {}
}
