/*
 * Holds one course's saved progress, mapped to and from JSON through Gson with short keys. The
 * @Transient synced flag stays out of the JSON, so its value comes from whichever constructor
 * built the object.
 */
package app.course

import com.google.gson.annotations.SerializedName
import progress.CourseAssistantProgressInfo

/**
 * The primary constructor defaults synced to true. The no-argument constructor sets it to false
 * and leaves point and lastOpenedAt at their defaults.
 */
data class EnhancementProgress(
    var id: Int = 0,

    @SerializedName("cid")
    val courseId: String = "",

    @SerializedName("ct")
    var courseType: CourseItemType = CourseItemType.UNDEFINED,

    @SerializedName("pi")
    var progressInfo: CourseAssistantProgressInfo = CourseAssistantProgressInfo(),

    @SerializedName("pd")
    var passed: Boolean = false,

    @SerializedName("pr")
    var progress: Float = 0f,

    @SerializedName("po")
    var point: Int = 0,

    @SerializedName("loa")
    var lastOpenedAt: Long = 0L,

    @SerializedName("ua")
    var updatedAt: Long = 0L,

    @Transient
    var synced: Boolean = true
) {
    // The no-argument constructor starts the entry as not synced.
    constructor() : this(
        0,
        "",
        CourseItemType.UNDEFINED,
        CourseAssistantProgressInfo(),
        false,
        0f,
        updatedAt = 0L,
        synced = false
    )
}
