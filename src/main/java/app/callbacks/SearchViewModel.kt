package app.callbacks

import app.arman.game.ArmanManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class SearchViewModel(armanManager: ArmanManager) : ViewModel() {

    /**
     * Group 1 matches Arabic-script text with zero-width non-joiner and Persian punctuation; group
     * 2 matches Latin text; LanguageMatcher depends on this group order.
     */
    val wordPattern = Regex("([\\u0600-\\u06FF\\u064B-\\u065F\\u0660-\\u0669\\u06CC\\u200C\\s،؛؟!\\.\\-\"«»]+)|([a-zA-Z0-9'\",.!?\\-\\s]+)")
    val results: StateFlow<Any?>

    init {
        val updates = armanManager.updates
        // Holds an empty list until the first upstream value arrives, and collection is bound to
        // the ViewModel's lifetime.
        results = FlowAdapter(updates, this, 0).stateIn(viewModelScope, vc.a0_2.a(3), emptyList<Any?>())
    }

    // The names the search step of conversation SuspendLambdaContinuation (kind 18) uses: the typed query, the words
    // (the results above) and their ranked list.
    val queryFlow = MutableStateFlow("")
    val uiState = MutableStateFlow(app.search.SearchUiState())
    val wordRepository = Words()

    inner class Words {
        @Suppress("UNUSED_PARAMETER")
        fun getWords(continuation: kotlin.coroutines.Continuation<*>): Any? = results.value as? List<*> ?: emptyList<Any?>()
    }
}
