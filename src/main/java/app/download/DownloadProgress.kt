package app.download

/**
 * Missing from the tree, written from ShivaSuspendLambda (kinds 6 and 8, a download's progress handed to the word
 * screen and the gem exchange): how far a download is, 0 to 1.
 */
data class DownloadProgress(val progress: Float = 0f)

/** A download's outcome as the gem exchange state keeps it (ShivaSuspendLambda kind 8): its last progress. */
data class DownloadResult(val progress: DownloadProgress)
