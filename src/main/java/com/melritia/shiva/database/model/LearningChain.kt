/*
 * Holds a chain's start, end and date strings for Gson; synced and updatedAt are transient, so
 * they stay out of the JSON.
 */
package com.melritia.shiva.database.model

import com.google.gson.annotations.SerializedName

data class LearningChain @JvmOverloads constructor(
    var id:Int = 0,
    @SerializedName("s") var start: Long = 0L,
    @SerializedName("e") var end: Long = 0L,
    @SerializedName("d") var chainDates: List<String> = listOf(),
    @Transient var synced: Boolean = false,
    @Transient var updatedAt:Long = -1L
)
