/*
 * Holds one chat's step progress and word lists; Gson maps server keys through SerializedName, and
 * unannotated fields use their own names.
 */
package app.course

import app.content.ArmanVocabsResponse.DictionaryWord
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a new chat starts CREATED at step 1 of 0 with no words.
 */
data class Chat(
    val _id: Int = 0,

    @SerializedName("id")
    val chatId: Int = 0,

    @SerializedName("level_id")
    val levelId: Int = 0,

    @SerializedName("state")
    val state: ProgressStatus = ProgressStatus.CREATED,

    @SerializedName("total_steps")
    val totalSteps: Int = 0,

    @SerializedName("current_step")
    val currentStep: Int = 1,

    val dictionaryWords: List<DictionaryWord> = emptyList(),

    val nonDictionaryWords: List<String> = emptyList()
)
