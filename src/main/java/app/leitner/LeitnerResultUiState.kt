package app.leitner

// Today's words are the Leitner cards reviewed today (MappingCollector modes 0/1 count them by last_state).
import app.course.LeitnerCard as LeitnerWordSummary

/**
 * Holds today's word summaries together with the correct and incorrect counts.
 */
data class LeitnerResultUiState(
    val todayResult: List<LeitnerWordSummary>,
    val correct: Int,
    val incorrect: Int,
)
