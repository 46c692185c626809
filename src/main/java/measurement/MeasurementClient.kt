package measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Only code in this module can create it; subclasses override the open methods.
 */
abstract class MeasurementClient internal constructor(
    private val mMeasurementManager: MeasurementManager
) {

    /** Always fails with a [NullPointerException] once the continuation is set up. */
    open suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }

    /** Returns the status of the measurement API. */
    open suspend fun getApiStatus(): Int {
        // The integer status comes back through the receiver; an error resumes this call with that
        // exception.
        return suspendCancellableCoroutine<Int> { continuation ->
            mMeasurementManager.getMeasurementApiStatus(
                {
                    // Runs the callback on whatever thread the manager calls the executor from,
                    // with no thread switch.
                    it.run()
                },
                continuation.asOutcomeReceiver()
            )
        }
    }

    /** Runs inside its own coroutine scope. */
    open suspend fun registerWebSource(
        webSource: WebSourceRequest
    ) {
        coroutineScope {
        }
    }

    /** Suspending coroutine version of [android.adservices.measurement.MeasurementManager.registerSource]. */
    open suspend fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?,
    ) {
        // The result value is discarded and only success or failure reaches the caller. Cancelling
        // the coroutine stops the wait, but nothing here withdraws the request.
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerSource(
                attributionSource,
                inputEvent,
                {
                    it.run()
                },
                continuation.asOutcomeReceiver(),
            )
        }
    }

    /** Suspending coroutine version of [android.adservices.measurement.MeasurementManager.registerTrigger]. */
    open suspend fun registerTrigger(
        trigger: Uri
    ) {
        // Same pattern as registerSource: failures from the receiver are rethrown to the caller.
        suspendCancellableCoroutine<Any> { continuation ->
            mMeasurementManager.registerTrigger(
                trigger,
                {
                    it.run()
                },
                continuation.asOutcomeReceiver(),
            )
        }
    }

    /** Always fails with a [NullPointerException] once the continuation is set up. */
    open suspend fun registerWebTrigger(
        webTrigger: WebTriggerRequest
    ): Unit {
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }

    /** Always fails with a [NullPointerException] once the continuation is set up. */
    open suspend fun updateSourceAttribution(
        attribution: SourceAttributionRequest
    ): Unit {
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }
}
