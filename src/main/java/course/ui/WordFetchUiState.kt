package course.ui

import app.download.DownloadProgress

/**
 * Missing from the tree, written from ShivaSuspendLambda (kinds 5-7): the word screen's state, the word from the route
 * and its pronunciation download's progress (null while none runs).
 */
data class WordFetchUiState(
    val resolvedWord: String = "",
    val downloadProgress: DownloadProgress? = null,
)
