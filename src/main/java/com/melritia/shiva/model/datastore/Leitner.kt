/*
 * Serializable Leitner state; shownInNotification stays null until a value is stored.
 */
package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Leitner(
    val shownInNotification: String? = null,
)
