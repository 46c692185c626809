package app.actions

import androidx.sqlite.SQLiteConnection
import app.content.ArmanVocabsResponse.DictionaryWord
import app.data.AppUtils
import app.data.ListenerDao
import com.google.gson.Gson

/**
 * Missing from the tree, written from its caller (ChatViewModel2.persistWords): stores the fetched word lists on the
 * Chat row of [chatId], in the columns' formats of the Chat insert adapter (Gson JSON, the chain-dates text).
 */
class WordLoader(
    private val dao: ListenerDao,
    private val dictionaryWords: List<DictionaryWord>,
    private val nonDictionaryWords: List<String>,
    private val chatId: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE Chat SET dictionary_words = ?, non_dictionary_words = ? WHERE chat_id = ?")
        try {
            statement.bindText(1, Gson().toJson(dictionaryWords))
            statement.bindText(2, AppUtils.serializeChainDates(nonDictionaryWords))
            statement.bindLong(3, chatId.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
