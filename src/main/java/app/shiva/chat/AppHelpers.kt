package app.shiva.chat

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType

/** The background-work helpers: the constraints every sync runs under and the enqueue calls of the workers. */
object AppHelpers {
    /** Work that talks to the backend waits for a connected network. */
    @JvmStatic
    fun defaultWorkConstraints(): Constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /** Serializes [input] as WorkManager stores it; throws when it is larger than [Data.MAX_DATA_BYTES]. */
    @JvmStatic
    fun toByteArray(input: Data): ByteArray = Data.toByteArrayInternalV1(input)
}
