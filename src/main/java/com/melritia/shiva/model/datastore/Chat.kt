/*
 * Serializable chat setting; the purchase button stays hidden unless stored as true.
 */
package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Chat(val showPurchaseButton: Boolean = false)
