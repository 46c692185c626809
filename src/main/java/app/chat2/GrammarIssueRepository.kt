package app.chat2

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from its caller (DictationActionLambda kind 1: a tap on a chat message's grammar
 * issue sets the message's id here, then the arman_grammar_issue dialog opens): the Arman chat's grammar state.
 */
class GrammarIssueRepository {
    val grammarState = GrammarIssueState()

    class GrammarIssueState {
        /** The chat message whose grammar issue the dialog shows (its content id), null while none is chosen. */
        val selectedIssueId = MutableStateFlow<Int?>(null)
    }
}
