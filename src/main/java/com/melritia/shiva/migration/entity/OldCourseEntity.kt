/*
 * Gson record of an older course's progress: course id, overall state, progress, stars, a state
 * per skill and challenge points, each stored under an underscore-prefixed key.
 */
package com.melritia.shiva.migration.entity

import androidx.annotation.Keep
import course.ProgressState
import com.google.gson.annotations.SerializedName

@Keep
data class OldCourseEntity(
    var _id: Int = 0,
    @SerializedName(value = "_course_id") var courseId: Int = -1,
    @SerializedName(value = "_course_state") var courseState: ProgressState = ProgressState.LOCKED,
    @SerializedName(value = "_progress") var progress: Float = 0f,
    @SerializedName("_star") var starNumber: Int = 0,
    @SerializedName(value = "_conversation_state") var conversationState: ProgressState = ProgressState.IN_PROGRESS,
    @SerializedName(value = "_grammar_state") var grammarState: ProgressState = ProgressState.LOCKED,
    @SerializedName(value = "_vocab_state") var vocabularyState: ProgressState = ProgressState.LOCKED,
    @SerializedName(value = "_listening_speaking_state") var listeningSpeakingState: ProgressState = ProgressState.LOCKED,
    @SerializedName(value = "_challenge_point") var challengePoint: Int = 0,
    @Transient var lastUse: Long? = null,
    @Transient var synced: Boolean = true,
)
