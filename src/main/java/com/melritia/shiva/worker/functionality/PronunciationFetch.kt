package com.melritia.shiva.worker.functionality

import androidx.work.ListenableWorker.Result
import pronunciation.PronunciationSource

/**
 * Missing from the tree, written from PronunciationFetchWorker: fetches every missing pronunciation file of the
 * looked-up words. Success once none is left to fetch; a failed download or request is retried later.
 */
suspend fun fetchPronunciation(source: PronunciationSource): Result = try {
    val failed = source.missingWords().count { !source.fetch(it) }
    if (failed == 0) Result.success() else Result.retry()
} catch (e: Exception) {
    e.printStackTrace()
    Result.retry()
}
