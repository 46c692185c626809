/*
 * Holds one serializable breadcrumb, made of a message, a category and a timestamp.
 */
package com.melritia.shiva.core.error

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Breadcrumb(
    val message: String,
    val category: String,
    val timestamp: Long
)
