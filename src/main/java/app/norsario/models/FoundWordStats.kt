package app.norsario.models

/**
 * Word statistics of a game.
 * @property totalCount - total possible word count
 * @property foundCount - total found word count
 * @property unusedCount - total unused word count
 * @property bonusProgress - progress value for bonus
 * @property bonusWordsList - list of available bonus words for this game
 */
data class FoundWordStats(
    val totalCount: Int,
    val foundCount: Int,
    val unusedCount: Int,
    val bonusProgress: Float,
    val bonusWordsList: List<String>,
)
