/*
 * Holds four serializable Boolean seen-flags, each false until set.
 */
package com.melritia.shiva.model.datastore

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Defaults let data missing a field decode with that flag as false.
 */
@Keep
@Serializable
data class LeaderboardInfoSeen(
    val userChainsSeen: Boolean = false,
    val leitnerSeen: Boolean = false,
    val dailySeen: Boolean = false,
    val weeklySeen: Boolean = false,
)
