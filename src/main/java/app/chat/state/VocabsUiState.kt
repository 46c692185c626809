/*
 * Holds the vocabulary screen's snapshot: words split into dictionary and non-dictionary lists, a
 * word total, a connecting flag, and the API error and no-internet notices.
 */
package app.chat.state

import app.ui.screens.ErrorInfo

data class VocabsUiState(
    val showApiError: ErrorInfo? = null,
    val showNotInternetMsg: Boolean = false,
    val dictionaryWords: List<String> = emptyList(),
    val nonDictionaryWords: List<String> = emptyList(),
    val totalWords: Int = 0,
    val connecting: Boolean = false
) {
    /**
     * Prints every constructor field. totalWords is a stored value and is not computed from the
     * sizes of the two lists.
     */
    override fun toString(): String {
        return "ArmanVocabsUiState(" +
                "showApiError=$showApiError, " +
                "showNotInternetMsg=$showNotInternetMsg, " +
                "dictionaryWords=$dictionaryWords, " +
                "nonDictionaryWords=$nonDictionaryWords, " +
                "totalWords=$totalWords, " +
                "connecting=$connecting)"
    }
}
