package chatmodel

import chat.RevealedWord

/**
 * Missing from the tree, written from its users (AppHelpers' chat screen and word items): a line of the course chat -
 * its position in the list (-1 before one is current), its words, the key of its selected word and the word it reveals.
 */
class ChatItem(
    @JvmField val position: Int = -1,
    @JvmField val words: List<ChatWord> = emptyList(),
    @JvmField val selectedWordKey: Int? = null,
    @JvmField val revealedWord: RevealedWord? = null,
)

/** A word of a chat line: its key within the line and its text. */
class ChatWord(@JvmField val key: Int, @JvmField val text: String)
