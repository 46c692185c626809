/*
 * Reads Chat and ChatContent rows into model objects, updates a chat's progress state and deletes
 * a level's chats on a given SQLite connection. Each method prepares a statement, binds values or
 * resolves columns, steps it and closes it in a finally block. Enum columns are stored by name:
 * Chat's state is parsed with valueOf, while ChatContent's state falls back to SyncState.NONE on
 * unknown names. Deleting a level removes contents before chats, because the content delete finds
 * its chats through the chat table's level_id.
 */
package app.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.content.ArmanVocabsResponse.DictionaryWord
import app.course.Chat
import app.course.ChatContent
import app.course.ProgressStatus
import app.course.SyncState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The Chat reads and state update of ChatDao and the ChatContent reads of CouponDao (Arman's chat). */
object ChatQueries {
    @JvmStatic
    fun chats(connection: SQLiteConnection): List<Chat> {
        val statement = connection.prepare("SELECT * FROM Chat")
        try {
            val id = getColumnIndexOrThrow(statement, "_id")
            val chatId = getColumnIndexOrThrow(statement, "chat_id")
            val levelId = getColumnIndexOrThrow(statement, "level_id")
            val state = getColumnIndexOrThrow(statement, "state")
            val totalSteps = getColumnIndexOrThrow(statement, "total_steps")
            val currentStep = getColumnIndexOrThrow(statement, "current_step")
            val dictionaryWords = getColumnIndexOrThrow(statement, "dictionary_words")
            val nonDictionaryWords = getColumnIndexOrThrow(statement, "non_dictionary_words")
            val result = mutableListOf<Chat>()
            while (statement.step()) {
                // ProgressStatus.valueOf throws for state text that names no constant, so one such
                // row ends the whole read with an exception.
                result.add(
                    Chat(
                        statement.getLong(id).toInt(), statement.getLong(chatId).toInt(), statement.getLong(levelId).toInt(),
                        ProgressStatus.valueOf(statement.getText(state)), statement.getLong(totalSteps).toInt(), statement.getLong(currentStep).toInt(),
                        Gson().fromJson(statement.getText(dictionaryWords), object : TypeToken<List<DictionaryWord>>() {}.type),
                        ListConverters.toChainDates(statement.getText(nonDictionaryWords)),
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }

    @JvmStatic
    fun chatContents(connection: SQLiteConnection): List<ChatContent> {
        val statement = connection.prepare("SELECT * FROM ChatContent")
        try {
            val id = getColumnIndexOrThrow(statement, "id")
            val contentId = getColumnIndexOrThrow(statement, "content_id")
            val chatId = getColumnIndexOrThrow(statement, "chat_id")
            val ai = getColumnIndexOrThrow(statement, "ai")
            val aiTranslate = getColumnIndexOrThrow(statement, "ai_translate")
            val aiTranslateActivated = getColumnIndexOrThrow(statement, "ai_translate_activated")
            val user = getColumnIndexOrThrow(statement, "user")
            val userTranslate = getColumnIndexOrThrow(statement, "user_translate")
            val grammarIssues = getColumnIndexOrThrow(statement, "grammar_issues")
            val hint = getColumnIndexOrThrow(statement, "hint")
            val duration = getColumnIndexOrThrow(statement, "duration")
            val hintActivated = getColumnIndexOrThrow(statement, "hint_activated")
            val voice = getColumnIndexOrThrow(statement, "voice")
            val voicePath = getColumnIndexOrThrow(statement, "voice_path")
            val state = getColumnIndexOrThrow(statement, "state")
            val syncedId = getColumnIndexOrThrow(statement, "syncedId")
            val result = mutableListOf<ChatContent>()
            // The state lookup compares names with firstOrNull, so an unrecognised name becomes
            // SyncState.NONE instead of throwing, unlike the Chat read.
            while (statement.step()) {
                // Optional text columns and syncedId are checked with isNull first and become
                // null; ai and ai_translate are read without that check, and the two activated
                // flags read any nonzero number as true.
                result.add(
                    ChatContent(
                        statement.getLong(id).toInt(), statement.getLong(contentId).toInt(), statement.getLong(chatId).toInt(),
                        statement.getText(ai), statement.getText(aiTranslate), statement.getLong(aiTranslateActivated) != 0L,
                        if (statement.isNull(user)) null else statement.getText(user),
                        if (statement.isNull(userTranslate)) null else statement.getText(userTranslate),
                        if (statement.isNull(grammarIssues)) null else statement.getText(grammarIssues),
                        if (statement.isNull(hint)) null else statement.getText(hint),
                        statement.getLong(duration).toInt(), statement.getLong(hintActivated) != 0L,
                        if (statement.isNull(voice)) null else statement.getText(voice),
                        if (statement.isNull(voicePath)) null else statement.getText(voicePath),
                        SyncState.values().firstOrNull { it.name == statement.getText(state) } ?: SyncState.NONE,
                        if (statement.isNull(syncedId)) null else statement.getLong(syncedId).toInt(),
                    )
                )
            }
            return result
        } finally {
            statement.close()
        }
    }

    /** ChatDao.updateChatState: the chat's progress state, by chat_id. */
    @JvmStatic
    fun updateChatState(connection: SQLiteConnection, state: ProgressStatus, chatId: Int) {
        // Matches on chat_id rather than _id, so every row with that chat_id gets the new state,
        // written by name in the form the Chat read parses back; SQLite treats chat and Chat as
        // the same table.
        val statement = connection.prepare("UPDATE chat SET state=? WHERE chat_id=?")
        try {
            statement.bindText(1, state.name)
            statement.bindLong(2, chatId.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }

    /** ChatDao.deleteLevelChats: the level's chats and their contents. */
    @JvmStatic
    fun deleteLevelChats(connection: SQLiteConnection, levelId: Int) {
        // Contents go first because their subquery looks up the level's chats in the chat table;
        // deleting the chats first would leave those contents unmatched. Each statement binds the
        // same level id to its single placeholder.
        for (sql in listOf(
            "DELETE FROM ChatContent WHERE chat_id IN (SELECT chat_id FROM chat WHERE level_id=?)",
            "DELETE FROM chat WHERE level_id=?",
        )) {
            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, levelId.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
