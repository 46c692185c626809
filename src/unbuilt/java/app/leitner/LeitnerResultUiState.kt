package app.leitner

/**
 * Holds today's word summaries together with the correct and incorrect counts.
 */
data class LeitnerResultUiState(
    val todayResult: List<LeitnerWordSummary>,
    val correct: Int,
    val incorrect: Int,
)
