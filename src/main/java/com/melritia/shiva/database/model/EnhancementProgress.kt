/*
 * Holds one course's enhancement progress, serialized by Gson under short JSON keys. The id field
 * keeps its own name as its key, and synced is left out of the JSON because its field is
 * transient.
 */
package com.melritia.shiva.database.model

import K6.CourseType
import progress.ProgressInfo
import com.google.gson.annotations.SerializedName

/**
 * Equality and copy in this data class cover all ten properties, synced included, even though
 * synced never reaches the JSON.
 */
data class EnhancementProgress(
    var id:Int = 0,
    @SerializedName("cid") val courseId: String = "",
    @SerializedName("ct") var courseType: CourseType = CourseType.UNDEFINED,
    @SerializedName("pi") var progressInfo: ProgressInfo = ProgressInfo(),
    @SerializedName("pd") var passed: Boolean = false,
    @SerializedName("pr") var progress: Float = 0f,
    @SerializedName("po") var point: Int = 0,
    @SerializedName("loa") var lastOpenedAt: Long = 0L,
    @SerializedName("ua") var updatedAt: Long = 0L,
    @Transient var synced: Boolean = true,
) {
    // The no-argument constructor starts out unsynced, unlike the default parameter value.
    constructor() : this(0, "", CourseType.UNDEFINED, ProgressInfo(), false, 0f, updatedAt = 0L, synced = false)
}
