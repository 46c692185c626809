package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * All fields are nullable and default to `null`.
 */
@Keep
@Serializable
data class Campaign(
    val json: String? = null,
    val contentPath: String? = null,
    val contentKey: String? = null,
)
