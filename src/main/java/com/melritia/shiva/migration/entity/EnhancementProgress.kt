package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import og.ColumnName
import pj.CourseType

/**
 * Fields map to the short column keys. synced is transient with no column, and defaults to true,
 * but the no-arg constructor makes it false.
 */
@Keep
data class EnhancementProgress(
    var id: Int = 0,
    @ColumnName("cid") val courseId: String = "",
    @ColumnName("ct") var courseType: CourseType = CourseType.UNKNOWN,
    @ColumnName("pi") var progressInfo: CourseAssistantProgressInfo = CourseAssistantProgressInfo(),
    @ColumnName("pd") var passed: Boolean = false,
    @ColumnName("pr") var progress: Float = 0f,
    @ColumnName("po") var point: Int = 0,
    @ColumnName("loa") var lastOpenedAt: Long = 0,
    @ColumnName("ua") var updatedAt: Long = 0L,
    @Transient var synced: Boolean = true
) {
    // The no-arg constructor starts instances as not synced.
    constructor() : this(
        0, "", CourseType.UNKNOWN, CourseAssistantProgressInfo(), false, 0f,
        updatedAt = 0L, synced = false
    )
}
