package app.course

import app.content.ArmanVocabsResponse.DictionaryWord
import C7.b_2

/**
 * All fields have defaults, so it can be built with no arguments. currentStep starts at 1, not 0.
 */
data class Chat(
    val _id: Int = 0,

    @b_2("id")
    val chatId: Int = 0,

    @b_2("level_id")
    val levelId: Int = 0,

    @b_2("state")
    val state: ProgressStatus = ProgressStatus.CREATED,

    @b_2("total_steps")
    val totalSteps: Int = 0,

    @b_2("current_step")
    val currentStep: Int = 1,

    val dictionaryWords: List<DictionaryWord> = emptyList(),

    val nonDictionaryWords: List<String> = emptyList()
)
