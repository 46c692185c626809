/*
 * Gson record of one learning chain: its start and end times and a list of chain dates, stored
 * under the keys "s", "e" and "d".
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep data class LearningChain(
    var id: Int = 0,
    @SerializedName(value = "s") var start: Long = 0L,
    @SerializedName(value = "e") var end: Long = 0L,
    @SerializedName(value = "d") var chainDates: List<String> = emptyList(),
    @Transient var synced: Boolean = false,
    @Transient var updatedAt: Long = -1L,
)
