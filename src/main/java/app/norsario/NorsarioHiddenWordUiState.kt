package app.norsario

/**
 * Starts as an empty list with zero progress and zero remaining words in NorsarioViewModel.
 */
data class NorsarioHiddenWordUiState(
    val hiddenWords: List<Any>,
    val progress: Float,
    val remainingWord: Int
)
