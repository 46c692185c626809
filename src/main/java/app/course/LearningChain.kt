/*
 * Holds a chain's start, end and date strings under short JSON keys; Gson leaves out the transient
 * synced and updatedAt.
 */
package app.course

import com.google.gson.annotations.SerializedName

data class LearningChain(
    var id: Int = 0,
    @SerializedName("s")
    var start: Long = 0,
    @SerializedName("e")
    var end: Long = 0,
    @SerializedName("d")
    var chainDates: List<String> = emptyList(),
    @Transient
    var synced: Boolean = false,
    @Transient
    var updatedAt: Long = -1L
)
