/*
 * Gson record of one course's enhancement progress under short JSON keys; synced is transient, so
 * it stays local and never reaches JSON.
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import pj.CourseType

/**
 * Gson uses the no-arg constructor when one exists, so parsed records start with synced false,
 * while the primary constructor defaults it to true.
 */
@Keep
data class EnhancementProgress(
    var id: Int = 0,
    @SerializedName("cid") val courseId: String = "",
    @SerializedName("ct") var courseType: CourseType = CourseType.UNKNOWN,
    @SerializedName("pi") var progressInfo: CourseAssistantProgressInfo = CourseAssistantProgressInfo(),
    @SerializedName("pd") var passed: Boolean = false,
    @SerializedName("pr") var progress: Float = 0f,
    @SerializedName("po") var point: Int = 0,
    @SerializedName("loa") var lastOpenedAt: Long = 0,
    @SerializedName("ua") var updatedAt: Long = 0L,
    @Transient var synced: Boolean = true
) {
    // The no-arg constructor starts instances as not synced.
    constructor() : this(
        0, "", CourseType.UNKNOWN, CourseAssistantProgressInfo(), false, 0f,
        updatedAt = 0L, synced = false
    )
}
