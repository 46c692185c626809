package app.translate.ui

import app.translate.TranslateState

/** The chat's translate state and the content it applies to (-1, -1: none). */
data class TranslateUiState(val state: TranslateState, val contentId: Int, val responseId: Int)
