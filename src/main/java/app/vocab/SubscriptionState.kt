package app.vocab

import app.ui.screens.ApiError

/** Missing from the tree, written from its maker (SuspendingMapper kind 19): what the vocabulary list shows. */
sealed interface SubscriptionState {
    data object Loading : SubscriptionState
    data class Error(val error: ApiError) : SubscriptionState
    data object NoInternet : SubscriptionState
    data object Empty : SubscriptionState
    data class Content(val dictionaryWords: List<String>, val nonDictionaryWords: List<String>, val totalWords: Int) : SubscriptionState
}
