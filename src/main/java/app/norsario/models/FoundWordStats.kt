package app.norsario.models

/**
 * Word statistics of a game.
 * @property totalCount - total possible word count
 * @property foundCount - total found word count
 * @property unusedCount - total unused word count
 * @property bonusProgress - progress value for bonus
 * @property bonusWordsList - list of available bonus words for this game
 * @property hiddenWords - hidden words of the level (written by ActionCoroutine kind 28)
 * @property progress - hidden-words progress
 * @property level - level the statistics belong to
 */
data class FoundWordStats @JvmOverloads constructor(
    val totalCount: Int,
    val foundCount: Int,
    val unusedCount: Int,
    val bonusProgress: Float,
    val bonusWordsList: List<String>,
    val hiddenWords: List<Any> = emptyList(),
    val progress: Float = 0f,
    val level: Int = 0,
)
