/*
 * Vocabulary entry with translation, box, group and last answer; -1 defaults mark unset update
 * times, and only synced is mutable.
 */
package app.course

data class Leitner(
    val id: Int,
    val vocab: String,
    val translate: String,
    val vocabId: Int? = null,
    val pronounce: String? = null,
    val box: ChainLevel,
    val group: ProfileType,
    val updated_at: Long = -1,
    val updated_at_midday: Long = -1,
    val created_at: Long,
    val last_state: AnswerChoice = AnswerChoice.NONE,
    var synced: Boolean = false,
)
