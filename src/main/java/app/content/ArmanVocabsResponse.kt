/*
 * Carries a chat id, word-translation pairs, and plain word strings without translations.
 */
package app.content

data class ArmanVocabsResponse(
    val chat_id: String,
    val dictionary_words: List<DictionaryWord>,
    val non_dictionary_words: List<String>
) {
    data class DictionaryWord(val word: String, val translate: String)
}
