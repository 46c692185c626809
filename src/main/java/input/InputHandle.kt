package input

import chatmodel.ChatWord

/** Written from its users (AppHelpers.ChatWordItem, wordclick.WordClickAction kind 13): takes a clicked chat word. */
fun interface InputHandle {
    fun onWord(word: ChatWord)
}
