/*
 * Runs a pronunciation fetch from the injected source as a WorkManager coroutine job, with the
 * work moved onto the IO dispatcher.
 */
package com.melritia.shiva.worker.functionality

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pronunciation.PronunciationSource

class PronunciationFetchWorker(
    context: Context,
    parameters: WorkerParameters,
    private val pronunciationSource: PronunciationSource
) : CoroutineWorker(context, parameters) {

    /**
     * withContext returns the block's last value, so whatever fetchPronunciation yields becomes
     * the worker's Result.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        fetchPronunciation(pronunciationSource)
    }
}
