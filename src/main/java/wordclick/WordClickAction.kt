package wordclick

import chatmodel.ChatWord
import input.InputHandle

/** Missing from the tree, written from its user (AppHelpers.ChatWordItem's row click, kind 13): hands the word to the input. */
class WordClickAction(private val kind: Int, private val inputHandle: InputHandle, private val word: ChatWord) : () -> Any? {
    override fun invoke(): Any? {
        inputHandle.onWord(word)
        return Unit
    }
}
