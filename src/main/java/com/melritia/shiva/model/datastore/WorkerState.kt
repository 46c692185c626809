package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Container for the [WorkerExecution] records, keyed by string.
 */
@Keep
@Serializable
data class WorkerState(
    val executions: Map<String, WorkerExecution> = emptyMap(),
)
