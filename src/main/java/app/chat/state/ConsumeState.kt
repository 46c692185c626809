package app.chat.state

import app.arman.consume.Arman

/** Missing from the tree, written from ArmanManager.handleChatMessage: the chat item an Arman hint or translation is
 * asked for, which of the two, and its [cost] (the balance it needs). */
data class ConsumeState(val subject: ShowingChatContent? = null, val arman: Arman? = null, val cost: Int = 0)
