package callbacks

/** What the speech engine calls back on its controller (AssistantController): recognized text, and a refresh. */
interface AssistantCallbacks {
    fun onText(text: String?)

    fun refresh()
}
