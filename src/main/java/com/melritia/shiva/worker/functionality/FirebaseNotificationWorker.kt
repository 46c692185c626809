/*
 * Checks the app's signing signature against a string built from four character sets and clears
 * the stored Firebase status flag when the check does not return VALID. The context is held
 * weakly, so the job fails if it has already been collected. Any exception also ends in failure. A
 * matching signature and a mismatch both end in success; the only difference is that a mismatch
 * writes the flag first.
 */
package com.melritia.shiva.worker.functionality

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.ListenableWorker.Result.failure
import androidx.work.ListenableWorker.Result.success
import androidx.work.WorkerParameters
import app.shiva.core.PhoneNumberViewModel
import app.shiva.core.charSetE
import app.shiva.core.charSetF
import app.shiva.core.charSetG
import app.shiva.core.charSetH
import app.storage.EncryptedPreferences
import app.ui.common.ListUtils
import app.ui.support.AppHelpers
import java.lang.ref.WeakReference

class FirebaseNotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    val encryptedData: EncryptedPreferences
) : CoroutineWorker(appContext, workerParams) {
    private val contextRef: WeakReference<Context> = WeakReference(appContext)

    override suspend fun doWork(): Result {
        return try {
            val context = contextRef.get() ?: return failure()

            // The sets are combined pairwise in a fixed order: E with F, then G, then H. The
            // result is joined with no separator, so changing that order changes the string being
            // compared.
            if ((AppHelpers.verifySignature(
                    context,
                    ListUtils.combine(
                        ListUtils.combine(
                            ListUtils.combine(
                                charSetE,
                                charSetF
                            ), charSetG
                        ), charSetH
                    ).joinToString("")
                ) != PhoneNumberViewModel.VALID)
            ) {
                /* The signature doesn't match: clear the flag */
                encryptedData.setFirebaseStatus(ILF = false)
                return success()
            }

            success()
        } catch (e: Exception) {
            failure()
        }
    }
}
