/*
 * Serializable record of one flag and three Ints; the Ints default to -1 when missing from decoded
 * data.
 */
package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Suggestion(
    val viewedConversation: Boolean = false,
    val speaking: Int = -1,
    val story: Int = -1,
    val dictation: Int = -1,
)
